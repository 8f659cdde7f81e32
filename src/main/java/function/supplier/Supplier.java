/*
 * Generic source of values of type T, produced by get.
 */
package function.supplier;

public interface Supplier<T> {

    T get();
}
