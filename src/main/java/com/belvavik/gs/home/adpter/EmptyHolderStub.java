/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.belvavik.gs.home.adpter;

class EmptyHolderStub{}
