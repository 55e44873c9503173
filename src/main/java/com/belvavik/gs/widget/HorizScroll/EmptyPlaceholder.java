/*
 * An empty package-private class that declares no fields, constructors or methods.
 */
package com.belvavik.gs.widget.HorizScroll;

class EmptyPlaceholder
{
}
