package zalvador;

/**
 * Особь из wNumberOfActiveCells клеток
 */
class SingleSpec {

    Cell[] moto = new Cell[Geometry.wNumberOfActiveCells];
    boolean bNorth;      // особь погибла
    int DeadYear = -1;   // день гибели

    SingleSpec(int s) {  // s - номер особи в наборе
        for (int cell = 0; cell < moto.length; cell++) {
            moto[cell] = new Cell();
        }
    }

    /**
     * Особь гибнет, когда живых клеток не больше физиологического порога
     */
    void CellLife() {
        int alive = 0;
        for (Cell c : moto) {
            if (!c.isDied) {
                alive++;
            }
        }
        if (alive <= Geometry.wLethal / 100 * Geometry.wNumberOfActiveCells) {
            bNorth = true;
        }
    }
}
