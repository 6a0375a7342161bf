/*
 * Closing the run window clears ForRun and then waits for the run thread, so the current step
 * finishes before closing returns.
 */
package MelneLia;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Закрытие окна расчета останавливает расчет
 */
class WindowAdapterImpl extends WindowAdapter {

    private Thread thr;

    WindowAdapterImpl(Thread thr) {
        this.thr = thr;
    }

    @Override
    public void windowClosing(WindowEvent we) {
        Geometry.ForRun = false;
        try {
            thr.join();  // шаг дорабатывает до конца
        } catch (InterruptedException e) {
            // Keeps the interrupt status if the wait is cut short.
            Thread.currentThread().interrupt();
        }
    }
}
