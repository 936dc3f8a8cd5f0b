/*
 * Factory whose get builds a new WrappedComponent around each SourceComponent from its delegate.
 */
package com.google.android.gms.internal.ads;

public final class ProviderWrapper implements ComponentFactory {
    public final ComponentProvider delegate;

    public ProviderWrapper(ComponentFactory wrap) {
        this.delegate = wrap;
    }

    @Override
    public final Object get() {
        // A delegate result that is not a SourceComponent fails here with ClassCastException.
        return new WrappedComponent((SourceComponent) this.delegate.get());
    }
}
