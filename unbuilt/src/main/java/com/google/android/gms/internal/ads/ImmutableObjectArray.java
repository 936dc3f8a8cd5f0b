/*
 * Fixed list over the first length slots of an array kept by reference, without copying.
 * internalArray returns that same array, with the list starting at index 0. Null elements are
 * rejected only when read through get.
 */
package com.google.android.gms.internal.ads;

public final class ImmutableObjectArray extends ImmutableListBase {
    public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectArray(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // Checked against length, not the array size, so slots past length count as out of range.
        IndexChecks.checkElementIndex(index, this.length);
        Object obj = this.elements[index];
        // throws if the element is null
        obj.getClass();
        return obj;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] destination) {
        Object[] source = this.elements;
        int count = this.length;
        System.arraycopy(source, 0, destination, offset, count);
        // Returns the next free index in destination: with offset 2 and length 3, slots 2–4 are
        // filled and 5 is returned.
        return offset + count;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayLength() {
        return this.length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }
}
