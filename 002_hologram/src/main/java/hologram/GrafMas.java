package hologram;

/**
 * Запись цикла: уровни гормонов A и C и их пиксели на нижнем графике
 */
class GrafMas {

    double ferA, ferC;
    double x, yfa, yfc;

    GrafMas(double ferA, double ferC) {
        this.ferA = ferA;
        this.ferC = ferC;
    }
}
