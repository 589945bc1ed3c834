/*
 * Looks up service providers by class, with a separate existence check.
 */
package unnamed;

public interface ServiceResolver {
  boolean hasService(Class cls);

  ServiceProvider resolve(Class cls);
}
