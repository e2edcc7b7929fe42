/*
 * Contract for storing entities and getting them back by id and class.
 */
package unnamed;

public interface Store {
  void clear();

  void release(int id);

  <T> T acquire(int id, Class<T> model);

  <T> T tryAcquire(int id, Class<T> model);

  <T> void put(T entity);
}
