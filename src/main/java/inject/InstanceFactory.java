package inject;

/**
 * Marks the generated presenter factories, which only have static creation methods.
 */
public interface InstanceFactory {
}
