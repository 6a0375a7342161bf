/*
 * A resource at a point, worth kkalTrava food as read when it is created.
 */
package MelneLia;

/**
 * Ресурс
 */
class Trava {

    double x, y;
    double kkal = Geometry.kkalTrava;
    boolean ForDelete;
    int CellX, CellY;
}
