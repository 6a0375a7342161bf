package zalvador;

import static zalvador.Geometry.*;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Point2D;

import javax.swing.ImageIcon;
import javax.swing.JDialog;

/**
 * График - отдельное диалоговое окно
 */
class SecondDialog extends JDialog implements Runnable {

    static int w = 700;  //рамеры нашего диалогового окна
    static int h = 450;

    static GrafPanel gp = new GrafPanel();   //панель с графиком

    SecondDialog() {
        ImageIcon icon = ImageLoader.createImageIcon("MYICON.GIF");
        setIconImage(icon.getImage());

        //точки графиков выживаемости и клетки для контрольного и экспериментального опытов
        Geometry.togra = new Point2D.Double[wCYCLE];
        Geometry.kontrol = new Cell[NumberOfCells];
        Geometry.togra_e = new Point2D.Double[wCYCLE];
        Geometry.kontrol_e = new Cell[NumberOfCells];

        //заполняем массивы
        for (int i = 0; i < wCYCLE; i++) {
            togra[i] = new Point2D.Double(0, 0);
        }
        for (int i = 0; i < NumberOfCells; i++) {
            kontrol[i] = new Cell();
        }
        for (int i = 0; i < wCYCLE; i++) {
            togra_e[i] = new Point2D.Double(0, 0);
        }
        for (int i = 0; i < NumberOfCells; i++) {
            kontrol_e[i] = new Cell();
        }

        //главный цикл тут
        Thread thr = new Thread(this);
        // Must be true before the thread starts, or run() exits at once.
        ForRun = true;
        thr.start();

        getRootPane().setDoubleBuffered(true);
        setTitle("Расчет");
        setBounds(300, 0, w, h);
        setModal(true);
        addWindowListener(new WindowAdapterImpl(thr));
        add(gp);
        // The dialog is modal, so this blocks the constructor until it closes while the started
        // thread keeps computing.
        setVisible(true);
    }

    /**
     * Основной цикл
     */
    @Override
    public void run() {
        while (ForRun) {
            CK = 0;
            while (CK < wCYCLE) {
                CKLIM = 0;
                int ii = 0;
                int jj = 0;
                Histo h = new Histo(wMU, wSIGMA);
                Histo h1;
                // The influence window includes both wFIRST and wLAST.
                if (CK >= wFIRST && CK <= wLAST) {
                    //если текущий цикл попадает в период влияния на популяцию,
                    h1 = new Histo(wMU - wSDVIG, wSIGMA); //то двигаем второе гистограмму
                } else {
                    h1 = new Histo(wMU, wSIGMA); //в противном случае обе гистограммы одинаковые
                }
                //проверка выхода
                if (!ForRun) {
                    return;
                }
                //пускаем по клеткам нашу гистограмму для контрольного опыта
                for (Cell c : kontrol) {
                    // Dead cells are neither resized nor counted.
                    if (!c.isDied) { //если клетка ещё жива,
                        if (!ForRun) { //проверка выхода
                            return;
                        }
                        c.ForPorog(false); //меняем её размер,
                        h.postRoenie(c.velX); //наносим его на нашу гистограмму
                        ii++; //считаем выжившие клетки
                    }
                }
                //и то же самое для экспериментального опыта
                for (Cell c : kontrol_e) {
                    if (!c.isDied) {
                        if (!ForRun) {
                            return;
                        }
                        if (CK >= wFIRST && CK <= wLAST) { //для экспериментального опыта учитываем
                            c.ForPorog(true);  //воздействие внешней среды
                        } else {
                            c.ForPorog(false);
                        }
                        h1.postRoenie(c.velX);
                        jj++;
                    }
                }
                //точки на графике
                togra[CK].y = 330 - (double) ii / NumberOfCells * 300;
                // Spreads the wCYCLE points over 500 pixels from 10; with wCYCLE of 100, cycle 50
                // lands at 260.
                togra[CK].x = 10 + 500.0 / wCYCLE * CK;
                togra_e[CK].y = 330 - (double) jj / NumberOfCells * 300;
                // Both curves share x so the control and experimental points line up by cycle.
                togra_e[CK].x = togra[CK].x;
                //нормированные гистограммы
                for (int i = 0; i < interval; i++) { //для контрольного опыта
                    // Each bin is divided by the tallest bin, so the tallest becomes 1.0.
                    ForHisto[i] = (double) h.vel[i] / maXar(h.vel);
                }
                for (int i = 0; i < interval; i++) { //для экспериментального опыта
                    ForHisto_e[i] = (double) h1.vel[i] / maXar(h1.vel);
                }
                //разница средних контрольной и экспериментальной гистограмм
                del = h.mu - h1.mu;
                //если выживших клеток не больше летального порога,
                if (ii <= (int) (NumberOfCells / 100 * wLethal)) {
                    // The exit check at the start of the next cycle then returns, so sk and se set
                    // here are kept and no later points are computed.
                    ForRun = false; //прекращаем вычисления
                    //и записываем в строчку, где популяция вымерла
                    CKLIM = CK; //текущий цикл
                    sk = "Контроль: " + ii + " выживших клеток из " + NumberOfCells
                            + " на " + CKLIM + " цикле"; //и выводим сообщение
                    se = "Опыт: " + jj + " выживших клеток из " + NumberOfCells
                            + " на " + CKLIM + " цикле";
                }
                CK++; //переходим на другой цикл
            }
            //если все циклы завершились без вымирания популяции,
            if (sk == "") {
                sk = "Контроль: " + minTogra(togra)//выводим сообщение об этом
                        + " выживших клеток из " + NumberOfCells;
                se = "Опыт: " + minTogra(togra_e)
                        + " выживших клеток из " + NumberOfCells;
            }
            // Clearing ForRun ends the outer loop, so one pass over all cycles runs per start.
            ForRun = false;
        }
    }

    /**
     * Сброс состояния и остановка расчета при закрытии окна
     */
    private static class WindowAdapterImpl extends WindowAdapter {

        private Thread thr;

        public WindowAdapterImpl(Thread thr) {
            this.thr = thr;
        }

        @Override
        public void windowClosing(WindowEvent we) {
            for (Point2D.Double t : togra) {
                t = null;
            }
            for (Cell c : kontrol) {
                c = null;
            }
            for (Point2D.Double t : togra_e) {
                t = null;
            }
            for (Cell c : kontrol_e) {
                c = null;
            }
            CKLIM = 0;
            // Reset so the next run's end-of-run check sees no recorded extinction.
            sk = "";
            se = "";
            // The calculation thread returns at its next exit check.
            ForRun = false;
            thr = null;
        }
    }
}
