package zalvador;

import java.awt.geom.Point2D;

/**
 * Исходные данные и состояние расчета по особям
 */
class Geometry {

    // исходные данные
    static double wMU = 10;         // среднее размера клетки
    static double wSIGMA = 1;       // отклонение
    static double wPOROG = 7.5;     // клетка гибнет, если её размер ниже порога
    static double wSDVIG = 1;       // сдвиг среднего в период влияния
    static int wFIRST = 20;         // начальный день влияния
    static int wLAST = 60;          // конечный день влияния
    static int wCYCLE = 250;        // количество дней
    static double wLethal = 50;     // физиологический порог, % от wNumberOfActiveCells

    static int wNumberOfSpecies = 100;       // особей в наборе
    static int wNumberOfActiveCells = 100;   // клеток в особи
    static int NumberOfCells = wNumberOfSpecies;  // GrafPanel считает особей
    static int interval = 13;       // гистограммы здесь не считаются
    static double[] ForHisto = new double[interval], ForHisto_e = new double[interval];
    static double del;

    // состояние расчета
    static Point2D.Double[] togra, togra_e;
    static SingleSpec[] nabor, nabor_e;
    static boolean ForRun;
    static int CK, CKLIM, CKLIM1;
    static int SumGK, SumGO;        // суммы дней гибели
    static String sk = "", se = "";
    static SecondDialog sd;

    /**
     * Наименьшее число выживших особей по точкам графика; точки (0,0) ещё не посчитаны
     */
    static int minTogra(Point2D.Double[] points) {
        int min = wNumberOfSpecies;
        for (Point2D.Double p : points) {
            if (p.x != 0 || p.y != 0) {
                min = Math.min(min, (int) Math.round((330 - p.y) / 300 * wNumberOfSpecies));
            }
        }
        return min;
    }
}
