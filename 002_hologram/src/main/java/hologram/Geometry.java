package hologram;

import java.awt.geom.Point2D;
import java.util.HashMap;
import java.util.Random;
import java.util.Vector;

/**
 * Исходные данные двух желёз и состояние расчета
 */
class Geometry {

    // железа A
    static double wMU_A = 10;        // среднее размера клетки
    static double wSIGMA_A = 1;      // отклонение
    static double wPOROG_A = 7;      // клетка гибнет ниже порога
    static double wSDVIG_A = 1;      // сдвиг среднего с wFIRST_A по wLAST_A
    static int wFIRST_A = 20;
    static int wLAST_A = 60;
    static int wCYCLE_A = 100;       // количество циклов
    static int NumberOfCells_A = 1000;
    static double wSINTEZ_A = 0.01;  // синтез гормона одной клеткой за цикл
    static double wDEGRAD_A = 0.1;   // доля гормона, распадающаяся за цикл
    static double wPORFER_A = 80;    // синтез идёт, пока гормона меньше порога
    // железа C
    static double wMU_C = 10;
    static double wSIGMA_C = 1;
    static double wPOROG_C = 7;
    static double wSDVIG_C = 0.5;
    static int wFIRST_C = 20;
    static int wLAST_C = 60;
    static int NumberOfCells_C = 1000;
    static double wSINTEZ_C = 0.01;
    static double wDEGRAD_C = 0.1;
    static double wPORFER_C = 80;

    static double wLethal_A = 50;    // линия летальности, %

    // состояние расчета
    static SecondDialog sd;
    static boolean ForRun;
    static boolean bool_A = true, bool_C = true;  // показывать гормоны A и C
    static int fromOt, toDo;                      // диапазон циклов нижнего графика
    static Point2D.Double[] togra_A, togra_C;
    static Vector<GrafMas> GrafMas = new Vector<GrafMas>();  // поток расчета дописывает, панель читает
    static double Entropy, maxFerA, minFerA;

    static Random rnd = new Random();

    /**
     * Цикл железы: живые клетки получают размер по нормальному закону и гибнут ниже порога;
     * возвращает число живых
     */
    static int Cikl(boolean[] died, double mu, double sigma, double porog) {
        int alive = 0;
        for (int i = 0; i < died.length; i++) {
            if (!died[i] && mu + sigma * rnd.nextGaussian() < porog) {
                died[i] = true;
            }
            if (!died[i]) {
                alive++;
            }
        }
        return alive;
    }

    /**
     * Гормон за цикл: распад доли degrad, синтез alive * sintez, пока он ниже порога porfer
     */
    static double Gormon(double fer, int alive, double sintez, double degrad, double porfer) {
        fer = fer * (1 - degrad);
        if (fer < porfer) {
            fer = fer + alive * sintez;
        }
        return fer;
    }

    /**
     * Пиксели нижнего графика для циклов fromOt..toDo, диапазон гормона A и энтропия его уровней
     * (в битах, по столбцам шириной 1 от minFerA)
     */
    static void Gra(Vector<GrafMas> mas) {
        int cc = Math.min(mas.size(), toDo);
        double maxFerC = 0;
        maxFerA = 0;
        minFerA = 0;
        for (int i = fromOt; i < cc; i++) {
            GrafMas g = mas.get(i);
            maxFerA = i == fromOt ? g.ferA : Math.max(maxFerA, g.ferA);
            minFerA = i == fromOt ? g.ferA : Math.min(minFerA, g.ferA);
            maxFerC = Math.max(maxFerC, g.ferC);
        }
        HashMap<Long, Integer> bins = new HashMap<Long, Integer>();
        for (int i = fromOt; i < cc; i++) {
            GrafMas g = mas.get(i);
            g.x = 10 + 500.0 * (i - fromOt) / (toDo - fromOt);
            g.yfa = 680 - 3 * 100 * g.ferA / maxFerA;
            g.yfc = 680 - 3 * 100 * g.ferC / maxFerC;
            bins.merge((long) (g.ferA - minFerA), 1, Integer::sum);
        }
        Entropy = 0;
        for (int b : bins.values()) {
            double p = (double) b / (cc - fromOt);
            Entropy = Entropy - p * Math.log(p) / Math.log(2);
        }
    }
}
