/*
 * Opens the modal Расчет window holding GrafPanel gp and runs the two-gland model on its own
 * thread through run(). Each cycle the thread writes into Geometry's shared statics: survival
 * points in togra_A and togra_C, and a hormone record in GrafMas for drawing. ForRun links the two
 * sides. It is set before the thread starts and cleared either by closing the window or by the end
 * of the run.
 */
package hologram;

import static hologram.Geometry.*;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Point2D;

import javax.swing.ImageIcon;
import javax.swing.JDialog;

/**
 * График - отдельное диалоговое окно
 */
class SecondDialog extends JDialog implements Runnable {

    static int w = 680;  //размеры окна: графики и флажки до x=660, y=715
    static int h = 770;

    static GrafPanel gp = new GrafPanel();   //панель с графиками

    SecondDialog() {
        ImageIcon icon = ImageLoader.createImageIcon("MYICON.GIF");
        setIconImage(icon.getImage());

        //точки графиков выживаемости желёз A и C
        togra_A = new Point2D.Double[wCYCLE_A];
        togra_C = new Point2D.Double[wCYCLE_A];
        for (int i = 0; i < wCYCLE_A; i++) {
            togra_A[i] = new Point2D.Double(0, 0);
            togra_C[i] = new Point2D.Double(0, 0);
        }
        // Records of an earlier run are dropped before the new thread starts adding its own.
        GrafMas.clear();

        Thread thr = new Thread(this);
        // Set before start(), because run() returns at once if it sees ForRun false.
        ForRun = true;
        thr.start();

        getRootPane().setDoubleBuffered(true);
        setTitle("Расчет");
        setBounds(300, 0, w, h);
        setModal(true);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent we) {
                ForRun = false;  //закрытие окна останавливает расчет
            }
        });
        add(gp);
        // The dialog is modal, so this call returns only after it is closed; the thread is already
        // running by then.
        setVisible(true);
    }

    /**
     * Основной цикл
     */
    @Override
    public void run() {
        boolean[] diedA = new boolean[NumberOfCells_A];
        boolean[] diedC = new boolean[NumberOfCells_C];
        double ferA = 0, ferC = 0;
        for (int ck = 0; ck < wCYCLE_A; ck++) {
            // Checked once per cycle, so after a close the current cycle still completes.
            if (!ForRun) {
                return;
            }
            //клетки живут, в период влияния среднее сдвинуто
            int a = Cikl(diedA, ck >= wFIRST_A && ck <= wLAST_A ? wMU_A - wSDVIG_A : wMU_A, wSIGMA_A, wPOROG_A);
            // Each gland keeps its own died array and shift window, and both bounds are inclusive:
            // FIRST = LAST = 3 shifts cycle 3 only.
            int c = Cikl(diedC, ck >= wFIRST_C && ck <= wLAST_C ? wMU_C - wSDVIG_C : wMU_C, wSIGMA_C, wPOROG_C);
            ferA = Gormon(ferA, a, wSINTEZ_A, wDEGRAD_A, wPORFER_A);
            ferC = Gormon(ferC, c, wSINTEZ_C, wDEGRAD_C, wPORFER_C);
            //точки на графике: процент живых клеток
            togra_A[ck].y = 330 - 3 * 100.0 * a / NumberOfCells_A;
            togra_A[ck].x = 10 + 500.0 / wCYCLE_A * ck;
            // y maps the alive share onto 300 px: 1000 of 1000 alive gives 30, none gives 330; x
            // advances 500 / wCYCLE_A px a cycle, 5 px for 100 cycles.
            togra_C[ck].y = 330 - 3 * 100.0 * c / NumberOfCells_C;
            togra_C[ck].x = togra_A[ck].x;
            GrafMas.add(new GrafMas(ferA, ferC));
        }
        // Also cleared after a full run, which is what the callers wait on.
        ForRun = false;
    }
}
