package zalvador;

import java.awt.geom.Point2D;

/**
 * Исходные данные и состояние расчета
 */
class Geometry {

    // исходные данные
    static double wMU = 10;         // среднее размера клетки
    static double wSIGMA = 1;       // отклонение
    static double wPOROG = 7;       // клетка гибнет, если её размер ниже порога
    static double wSDVIG = 1;       // сдвиг среднего в период влияния
    static int wFIRST = 20;         // начальный цикл влияния
    static int wLAST = 60;          // конечный цикл влияния
    static int wCYCLE = 100;        // количество циклов
    static double wLethal = 50;     // физиологический порог, % от NumberOfCells

    static int NumberOfCells = 1000;
    static int interval = 13;       // число столбцов гистограммы

    // состояние расчета
    static Point2D.Double[] togra, togra_e;
    static Cell[] kontrol, kontrol_e;
    static boolean ForRun;
    static int CK, CKLIM;
    static String sk = "", se = "";
    static double[] ForHisto = new double[interval], ForHisto_e = new double[interval];
    static double del;
    static SecondDialog sd;

    /**
     * Наименьшее число выживших клеток по точкам графика; точки (0,0) ещё не посчитаны
     */
    static int minTogra(Point2D.Double[] points) {
        int min = NumberOfCells;
        for (Point2D.Double p : points) {
            if (p.x != 0 || p.y != 0) {
                min = Math.min(min, (int) Math.round((330 - p.y) / 300 * NumberOfCells));
            }
        }
        return min;
    }

    /**
     * Самый высокий столбец гистограммы
     */
    static int maXar(int[] bins) {
        int max = 0;
        for (int b : bins) {
            max = Math.max(max, b);
        }
        return max;
    }
}
