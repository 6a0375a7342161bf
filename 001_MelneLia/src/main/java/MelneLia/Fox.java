package MelneLia;

/**
 * Особь
 */
class Fox {

    double x, y, vx, vy;
    double eda;          // запас еды
    double age;
    boolean old, ForDelete;
    int CellX, CellY;

    // следующий шаг выводит за поле 400x400
    boolean border() {
        return out(x + Geometry.OneStep * vx) || out(y + Geometry.OneStep * vy);
    }

    // отражение от края поля
    void velo() {
        if (out(x + Geometry.OneStep * vx)) vx = -vx;
        if (out(y + Geometry.OneStep * vy)) vy = -vy;
    }

    private static boolean out(double c) {
        return c < 0 || c >= 400;
    }
}
