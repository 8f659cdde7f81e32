/*
 * Exposes one Android Context; ContextComponent supplies the implementation.
 */
package app.di;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
