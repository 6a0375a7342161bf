package MelneLia;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Исходные данные и состояние расчета
 */
class Geometry {

    // исходные данные
    static double EndPart = 20;        // доля выживших, % (конец расчета)
    static double FoxLifeTime = 50;    // возраст наступления старости
    static double FoxLifeTime1 = 0.8 * FoxLifeTime;
    static int FoxNumber = 100;        // размер популяции
    static int grassNumber = 300;      // количество ресурсов

    static double Tetka = 20;          // полный запас еды, дн.
    static double kkalTrava = 5;       // сколько даёт один ресурс
    static double FoxEarnDistance = 10; // досягаемость еды
    static double OneStep = 1;         // шаг, дн.
    static int TimerTime = 100;

    // состояние расчета
    static boolean ForRun;
    static double GlobalCycle;
    static ArrayList<Fox> FoxArray = new ArrayList<Fox>();
    static ArrayList<Trava> GrassArray = new ArrayList<Trava>();
    static Vector<Grafik> GArray = new Vector<Grafik>();  // поток расчета дописывает, панель читает
    static int[][] fo = new int[10][10];  // число объектов в клетках 40x40 поля
    static int OH, OL, OL1, UH, GH, UH1, MH1, endTrava;
    static double middleAgeF, SRVF, SRVF2;

    /**
     * Сброс всего расчета перед новым запуском
     */
    static void ObnulenieVsego() {
        ForRun = true;
        GlobalCycle = 0;
        FoxArray = new ArrayList<Fox>();
        GrassArray = new ArrayList<Trava>();
        GArray = new Vector<Grafik>();
        ObnulenieHaFo();
        OH = OL = OL1 = UH = GH = UH1 = MH1 = endTrava = 0;
        middleAgeF = SRVF = SRVF2 = 0;
    }

    static void ObnulenieHaFo() {
        fo = new int[10][10];
    }

    /**
     * Точка графика численности: 2.5 px на день от x=420, y=220 - нет живых, y=20 - FoxNumber
     */
    static void DobavlenieGrafika() {
        GArray.add(new Grafik(420 + 2.5 * GlobalCycle, 220 - 200.0 * OL / FoxNumber));
    }
}
