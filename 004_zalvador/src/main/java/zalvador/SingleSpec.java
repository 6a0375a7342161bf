package zalvador;

/**
 * Особь из wNumberOfActiveCells клеток
 */
class SingleSpec {

    Cell[] cells = new Cell[Geometry.wNumberOfActiveCells];
    boolean isDied;      // особь погибла
    int DeadYear = -1;   // день гибели

    SingleSpec(int s) {  // s - номер особи в наборе
        for (int cell = 0; cell < cells.length; cell++) {
            cells[cell] = new Cell();
        }
    }

    /**
     * Особь гибнет, когда живых клеток не больше физиологического порога
     */
    void CellLife() {
        int alive = 0;
        for (Cell c : cells) {
            if (!c.isDied) {
                alive++;
            }
        }
        if (alive <= Geometry.wLethal / 100 * Geometry.wNumberOfActiveCells) {
            isDied = true;
        }
    }
}
