package MelneLia;

/**
 * Точка графика численности, px
 */
class Grafik {

    double t, f;

    Grafik(double t, double f) {
        this.t = t;
        this.f = f;
    }
}
