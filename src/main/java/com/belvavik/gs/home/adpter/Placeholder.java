/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.belvavik.gs.home.adpter;

class Placeholder {
}
