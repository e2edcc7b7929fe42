package unnamed;

public class DispatchLoop implements Runnable {
    public final cy consumer;


    public DispatchLoop(cy consumer2) {
        this.consumer = consumer2;
    }

    @Override
    public void run() {
        cy consumer = this.consumer;
        // Drains the reference queue until interrupted, then restores the interrupt flag and stops
        while (true) {
            try {
                while (true) {
                    consumer.b((cy.b) consumer.c.remove());
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
