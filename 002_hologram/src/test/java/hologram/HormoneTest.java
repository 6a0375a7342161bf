/*
 * Drives the two-gland model through its Swing windows. launch types the same ten values into both
 * glands' fields, sets the cycle count and any extra entries, presses Запуск and waits for ForRun
 * to go false. With deviation 0 every outcome is exact, so survival points, hormone levels, chart
 * pixels and the entropy are checked against hand-worked numbers.
 */
package hologram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.util.Vector;

import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

import swingtest.Ui;

public class HormoneTest {

    InpPanel panel;

    /**
     * Gland A's cells all die in cycle 3 (size 4 below the threshold 5), gland C's never; each
     * living cell makes 0.01 of hormone while it is below 100, and half of it decays each cycle.
     */
    void launch(String cycles, String... more) {
        Ui.edt(() -> {
            panel = new InpPanel();
            JTextField[] a = {InpPanel.srednee, InpPanel.otklonenie, InpPanel.porog, InpPanel.sdvig,
                InpPanel.nc, InpPanel.endc, InpPanel.ppg, InpPanel.ssb, InpPanel.sdb, InpPanel.porfer};
            JTextField[] c = {InpPanel.srednee2, InpPanel.otklonenie2, InpPanel.porog2, InpPanel.sdvig2,
                InpPanel.nc2, InpPanel.endc2, InpPanel.ppg2, InpPanel.ssb2, InpPanel.sdb2, InpPanel.porfer2};
            // The order matches the arrays: mean 10, deviation 0, threshold 5, shift 6, first and
            // last cycle 3, 1000 cells, then synthesis, decay and hormone threshold.
            String[] v = {"10", "0", "5", "6", "3", "3", "1000", "0.01", "0.5", "100"};
            for (int i = 0; i < v.length; i++) {
                a[i].setText(v[i]);
                c[i].setText(v[i]);
            }
            // Gland C gets no shift, so its cells keep size 10 and never die.
            InpPanel.sdvig2.setText("0");
            InpPanel.kolc.setText(cycles);
            // more holds name/value pairs, and any name other than ppg2 is typed into ssb.
            for (int i = 0; i < more.length; i += 2) {
                (more[i].equals("ppg2") ? InpPanel.ppg2 : InpPanel.ssb).setText(more[i + 1]);
            }
        });
        Ui.launch(panel, "Запуск");
        Ui.await("the run", () -> !Geometry.ForRun);
    }

    @After
    public void closeRun() {
        Ui.closeDialogs();
    }

    @Test
    public void startFillsTheTwentyOneFieldsFromGeometry() {
        FirstDialog[] f = new FirstDialog[1];
        Ui.edt(() -> f[0] = new FirstDialog());
        assertEquals("Исходные данные", f[0].getTitle());
        String[] shown = {InpPanel.srednee.getText(), InpPanel.otklonenie.getText(), InpPanel.porog.getText(),
            InpPanel.sdvig.getText(), InpPanel.nc.getText(), InpPanel.kolc.getText(), InpPanel.endc.getText(),
            InpPanel.ppg.getText(), InpPanel.ssb.getText(), InpPanel.sdb.getText(), InpPanel.porfer.getText(),
            InpPanel.srednee2.getText(), InpPanel.otklonenie2.getText(), InpPanel.porog2.getText(),
            InpPanel.sdvig2.getText(), InpPanel.nc2.getText(), InpPanel.endc2.getText(), InpPanel.ppg2.getText(),
            InpPanel.ssb2.getText(), InpPanel.sdb2.getText(), InpPanel.porfer2.getText()};
        // Paired by index with shown, so the two orders must match one for one.
        Object[] held = {Geometry.wMU_A, Geometry.wSIGMA_A, Geometry.wPOROG_A, Geometry.wSDVIG_A, Geometry.wFIRST_A,
            Geometry.wCYCLE_A, Geometry.wLAST_A, Geometry.NumberOfCells_A, Geometry.wSINTEZ_A, Geometry.wDEGRAD_A,
            Geometry.wPORFER_A, Geometry.wMU_C, Geometry.wSIGMA_C, Geometry.wPOROG_C, Geometry.wSDVIG_C,
            Geometry.wFIRST_C, Geometry.wLAST_C, Geometry.NumberOfCells_C, Geometry.wSINTEZ_C, Geometry.wDEGRAD_C,
            Geometry.wPORFER_C};
        for (int i = 0; i < held.length; i++) {
            assertEquals("" + held[i], shown[i]);
        }
        Ui.edt(f[0]::dispose);
    }

    @Test
    public void aBadEntryRevertsThatFieldAlone() {
        double sintez = Geometry.wSINTEZ_A;
        // x in ssb is not a number, so only that field reverts, while ppg2 = 500 still sets gland
        // C's cell count.
        launch("10", "ssb", "x", "ppg2", "500");
        assertEquals("" + sintez, InpPanel.ssb.getText());
        assertEquals(sintez, Geometry.wSINTEZ_A, 0);
        assertEquals(500, Geometry.NumberOfCells_C);
        assertEquals(10, Geometry.wCYCLE_A);
        assertEquals(10, Geometry.toDo);
    }

    @Test
    public void theRunGivesSurvivalAndHormoneCurves() {
        launch("10");
        // a cycle counts the cells living at its end
        assertEquals(30, Geometry.togra_A[2].y, 1e-9);
        assertEquals(330, Geometry.togra_A[3].y, 1e-9);
        assertEquals(30, Geometry.togra_C[9].y, 1e-9);
        assertEquals(10, Geometry.GrafMas.size());
        // ferA goes 0 + 1000 × 0.01 = 10, then 10 / 2 + 10 = 15, then 17.5. After the deaths in
        // cycle 3 only decay acts and halves it.
        assertEquals(10, Geometry.GrafMas.get(0).ferA, 1e-9);
        assertEquals(15, Geometry.GrafMas.get(1).ferA, 1e-9);
        assertEquals(Geometry.GrafMas.get(2).ferA / 2, Geometry.GrafMas.get(3).ferA, 1e-9);
        // Gland C's 1000 living cells add 10 each cycle after the halving.
        assertEquals(Geometry.GrafMas.get(8).ferC / 2 + 10, Geometry.GrafMas.get(9).ferC, 1e-9);
        Geometry.Gra(Geometry.GrafMas);
        // The peak 17.5 maps to 680 − 300 = 380; cycle 5 maps to x = 10 + 500 × 5 / 10 = 260.
        assertEquals(380, Geometry.GrafMas.get(2).yfa, 1e-9);  // hormone A peaks in cycle 2
        assertEquals(260, Geometry.GrafMas.get(5).x, 1e-9);
    }

    @Test
    public void theBoxesShowAndHideEachHormone() {
        launch("10");
        GrafMas peak = Geometry.GrafMas.get(2);
        // The pixel at the peak point carries ink only while hormone A is shown.
        assertTrue(Ui.ink(Ui.picture(SecondDialog.gp, 680, 740), (int) peak.x, (int) peak.yfa));
        Ui.click(SecondDialog.gp, "Гормон A");
        Ui.await("the box", () -> !Geometry.bool_A);
        assertFalse(Ui.ink(Ui.picture(SecondDialog.gp, 680, 740), (int) peak.x, (int) peak.yfa));
        // The second click restores bool_A, since Geometry's state outlives the test.
        Ui.click(SecondDialog.gp, "Гормон A");
        Ui.await("the box", () -> Geometry.bool_A);
    }

    @Test
    public void theRangeRedrawsTheHormoneChartWithItsChecks() {
        launch("10");
        Ui.edt(() -> {
            SecondDialog.gp.TF_OT.setText("2");
            SecondDialog.gp.TF_DO.setText("6");
            SecondDialog.gp.but.doClick();
        });
        assertEquals(2, Geometry.fromOt);
        assertEquals(6, Geometry.toDo);
        BufferedImage im = Ui.picture(SecondDialog.gp, 680, 740);
        // With the range 2 to 6, cycle 2 sits at x 10 and cycle 5 at 10 + 500 × 3 / 4 = 385.
        assertEquals(10, Geometry.GrafMas.get(2).x, 1e-9);
        assertEquals(385, Geometry.GrafMas.get(5).x, 1e-9);
        boolean entropyLine = false;
        // Ink anywhere along y 711 across the chart width is taken as the entropy line.
        for (int x = 10; x < 500; x++) {
            entropyLine |= Ui.ink(im, x, 711);
        }
        assertTrue(entropyLine);
        Ui.edt(() -> {
            SecondDialog.gp.TF_OT.setText("x");
            SecondDialog.gp.TF_DO.setText("2");
            SecondDialog.gp.but.doClick();
        });
        assertEquals("2", SecondDialog.gp.TF_OT.getText());
        assertEquals(10, Geometry.toDo);
        Ui.edt(() -> {
            // A start of 11 lies past the 10 cycles and is reset to 0 in both Geometry and the
            // field.
            SecondDialog.gp.TF_OT.setText("11");
            SecondDialog.gp.but.doClick();
        });
        assertEquals(0, Geometry.fromOt);
        assertEquals("0", SecondDialog.gp.TF_OT.getText());
    }

    @Test
    public void entropyIsInBitsOverUnitWideBinsFromTheLowestLevel() {
        Vector<GrafMas> m = new Vector<GrafMas>();
        for (double a : new double[] {3, 3.5, 4.2, 4.7, 5.1, 5.9, 6.4, 6.6}) {
            m.add(new GrafMas(a, 1));
        }
        Geometry.fromOt = 0;
        Geometry.toDo = m.size();
        // Less the lowest level 3, the values fall into unit bins 0, 0, 1, 1, 2, 2, 3, 3. That
        // gives four bins with p = 1/4 each, and 4 × 1/4 × 2 = 2 bits.
        Geometry.Gra(m);
        assertEquals(3, Geometry.minFerA, 0);
        assertEquals(6.6, Geometry.maxFerA, 0);
        assertEquals(2, Geometry.Entropy, 1e-9);
    }

    @Test
    public void closingStopsTheRunAndASecondLaunchRunsAfresh() throws Exception {
        Ui.edt(() -> {
            panel = new InpPanel();
            // 100000 cycles of 100000 cells keep the run going when the window is closed.
            InpPanel.kolc.setText("100000");
            InpPanel.ppg.setText("100000");
        });
        Ui.close(Ui.launch(panel, "Запуск"));
        assertFalse(Geometry.ForRun);
        // The window listener only clears ForRun, so the thread may still finish its current
        // cycle; 50 ms lets it finish before records are counted.
        Thread.sleep(50);
        int records = Geometry.GrafMas.size();
        Thread.sleep(200);
        assertEquals(records, Geometry.GrafMas.size());
        launch("10");
        // Exactly 10 records show that GrafMas was cleared for the new run.
        assertEquals(10, Geometry.GrafMas.size());
    }
}
