/*
 * Builds a ContextProvider whose getContext returns the Context from a ContextModule, produced
 * through ContextModuleFactory and cached by DoubleCheck. Callers go through builder(), pass a
 * non-null module to modules, then call build.
 */
package app.di;

import android.content.Context;
import app.module.ContextModule;
import app.module.ContextModuleFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextComponent implements ContextProvider {

    private Provider<Context> contextProvider;
    private final ContextComponent self = this;

    public static ContextComponentBuilder builder() {
        return new ContextComponentBuilder();
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    // The module's context is cached so every call returns the same instance.
    private void initializeProvider(ContextModule modules) {
        contextProvider = DoubleCheck.provider(ContextModuleFactory.create(modules));
    }

    private ContextComponent(ContextModule modules) {
        initializeProvider(modules);
    }

    public static final class ContextComponentBuilder {

        private ContextModule contextModule;

        public ContextComponentBuilder modules(ContextModule modules) {
            // A null module throws here rather than at build time.
            this.contextModule = Preconditions.checkNotNull(modules);
            return this;
        }

        public ContextProvider build() {
            // Skipping modules makes build throw instead of creating a component.
            Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
            return new ContextComponent(contextModule);
        }

        /**
         * Private, so instances come only from builder().
         */
        private ContextComponentBuilder() {

        }

    }
}
