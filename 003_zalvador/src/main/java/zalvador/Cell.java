package zalvador;

import java.util.Random;

/**
 * Клетка: её размер и признак гибели
 */
class Cell {

    static Random rnd = new Random();

    double velX = Geometry.wMU;  // размер
    boolean isDied;

    /**
     * Новый размер по нормальному закону; при влиянии среднее сдвинуто на wSDVIG
     */
    void ForPorog(boolean influenced) {
        double mu = influenced ? Geometry.wMU - Geometry.wSDVIG : Geometry.wMU;
        velX = mu + Geometry.wSIGMA * rnd.nextGaussian();
        if (velX < Geometry.wPOROG) {
            isDied = true;
        }
    }
}
