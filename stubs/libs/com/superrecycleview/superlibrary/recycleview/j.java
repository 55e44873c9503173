package com.superrecycleview.superlibrary.recycleview;

/**
 * Stand-in for superrecycleview's spacing decoration, under the obfuscated name its callers use:
 * space pixels below each row and between columns, none at the outer edges.
 */
public class j extends h {
    public j(int space) {
        super(space, space, 0);
    }
}
