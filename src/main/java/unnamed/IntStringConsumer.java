/*
 * Receives an int and a String; the order list passes a status and an order id.
 */
package unnamed;

public interface IntStringConsumer {
    void onItemUpdated(int pos,String result);
}
