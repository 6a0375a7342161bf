/*
 * Drives the single-gland model through its Swing windows. launch types the eight inputs, presses
 * Запуск and waits until ForRun is false and the experiment line se is filled. With deviation 0
 * every size is exact, so survival points, result lines and chart pixels are checked against
 * worked numbers. Control cells stay unshifted, and the experiment's cells are shifted within the
 * influence window.
 */
package zalvador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Test;

import swingtest.Ui;

public class ZalvadorTest {

    InpPanel panel;

    /** Types the eight fields in InpPanel's order and clicks "Запуск"; waits for the run's end and its lines. */
    void launch(String mu, String sigma, String porog, String sdvig, String first, String last,
            String cycles, String lethal) {
        Ui.edt(() -> {
            panel = new InpPanel();
            InpPanel.srednee.setText(mu);
            InpPanel.otklonenie.setText(sigma);
            InpPanel.porog.setText(porog);
            InpPanel.sdvig.setText(sdvig);
            InpPanel.nc.setText(first);
            InpPanel.endc.setText(last);
            InpPanel.kolc.setText(cycles);
            InpPanel.ppg.setText(lethal);
        });
        Ui.launch(panel, "Запуск");
        // Waiting on se as well as ForRun ensures the result lines are in place before a test
        // reads them.
        Ui.await("the result lines", () -> !Geometry.ForRun && !Geometry.se.isEmpty());
    }

    @After
    public void closeRun() {
        Ui.closeDialogs();
    }

    @Test
    public void startFillsTheFieldsFromGeometry() {
        FirstDialog[] f = new FirstDialog[1];
        Ui.edt(() -> f[0] = new FirstDialog());
        assertEquals("Исходные данные", f[0].getTitle());
        assertEquals("" + Geometry.wMU, InpPanel.srednee.getText());
        assertEquals("" + Geometry.wSIGMA, InpPanel.otklonenie.getText());
        assertEquals("" + Geometry.wPOROG, InpPanel.porog.getText());
        assertEquals("" + Geometry.wSDVIG, InpPanel.sdvig.getText());
        assertEquals("" + Geometry.wFIRST, InpPanel.nc.getText());
        assertEquals("" + Geometry.wLAST, InpPanel.endc.getText());
        assertEquals("" + Geometry.wCYCLE, InpPanel.kolc.getText());
        assertEquals("" + Geometry.wLethal, InpPanel.ppg.getText());
        Ui.edt(f[0]::dispose);
    }

    @Test
    public void badEntriesKeepTheHeldValueAndTheOtherFieldsAreRead() {
        double mu = Geometry.wMU;
        int first = Geometry.wFIRST;
        // The empty mean and 1.5 for an integer cycle are rejected and revert; sigma 0 and the
        // other entries are read.
        launch("", "0", "5", "0", "1.5", "4", "12", "50");
        assertEquals(mu, Geometry.wMU, 0);
        assertEquals("" + mu, InpPanel.srednee.getText());
        assertEquals(first, Geometry.wFIRST);
        assertEquals("" + first, InpPanel.nc.getText());
        assertEquals(0, Geometry.wSIGMA, 0);
        assertEquals(4, Geometry.wLAST);
        assertEquals(12, Geometry.wCYCLE);
    }

    @Test
    public void onlyTheExperimentIsInfluencedFromFirstToLastCycle() {
        // sizes are exactly 10, or 4 under the influence of cycle 3 alone: below the threshold 5;
        // a cycle counts the cells alive when it begins
        launch("10", "0", "5", "6", "3", "3", "10", "50");
        assertEquals(30, Geometry.togra_e[3].y, 1e-9);
        // Cycle 3 begins with all 1000 cells (y 30) and shrinks them to size 4, so cycle 4 begins
        // with none (y 330).
        assertEquals(330, Geometry.togra_e[4].y, 1e-9);
        assertEquals(30, Geometry.togra[9].y, 1e-9);
        assertEquals("Контроль: 1000 выживших клеток из 1000", Geometry.sk);
        assertEquals("Опыт: 0 выживших клеток из 1000", Geometry.se);
        // The control never drops, so its least count is all 1000.
        assertEquals(1000, Geometry.minTogra(Geometry.togra));
    }

    @Test
    public void theRunStopsWhenTheControlFallsToTheLethalShare() {
        // Mean 4 is below threshold 5, so the control dies at once. Shift −6 lifts the experiment
        // to 10 in cycle 0 only, and the run stops at cycle 1 because the control is below 50 %.
        launch("4", "0", "5", "-6", "0", "0", "10", "50");
        assertEquals("Контроль: 0 выживших клеток из 1000 на 1 цикле", Geometry.sk);
        assertEquals("Опыт: 1000 выживших клеток из 1000 на 1 цикле", Geometry.se);
        // Points after the stop stay at (0,0), which minTogra skips, so the experiment's least
        // count reads 1000.
        assertEquals(0, Geometry.togra[2].y, 0);
        assertEquals(1000, Geometry.minTogra(Geometry.togra_e));
    }

    @Test
    public void thePictureShowsTheLethalLineAndTheLossBars() {
        launch("10", "0", "5", "6", "3", "3", "10", "50");
        BufferedImage im = Ui.picture(SecondDialog.gp, 700, 420);
        // Lethal 50 % lies at y = 330 − 300 × 0.5 = 180.
        assertTrue(Ui.ink(im, 300, 180));   // lethal line at 50 %
        assertTrue(Ui.ink(im, 575, 300));   // control bar: all survive
        assertFalse(Ui.ink(im, 645, 300));  // experiment bar: none
    }

    @Test
    public void histogramBinsSizesAroundItsMean() {
        Histo h = new Histo(10, 1);
        h.postRoenie(10);
        h.postRoenie(10.1);
        // With mu 10, sigma 1 and 13 bins, 10 and 10.1 land in bin 6, 7.01 in bin 0, and 20 falls
        // outside.
        h.postRoenie(7.01);
        h.postRoenie(20);
        assertEquals(2, h.vel[Geometry.interval / 2]);
        assertEquals(1, h.vel[0]);
        assertEquals(2, Geometry.maXar(h.vel));
    }

    @Test
    public void closingStopsTheRunAndASecondLaunchRunsAfresh() throws Exception {
        Ui.edt(() -> {
            panel = new InpPanel();
            InpPanel.otklonenie.setText("1");
            InpPanel.kolc.setText("200000");
        });
        Ui.close(Ui.launch(panel, "Запуск"));
        assertFalse(Geometry.ForRun);
        // A run cut short leaves the control line empty.
        assertEquals("", Geometry.sk);
        Thread.sleep(50);
        int ck = Geometry.CK;
        Thread.sleep(200);
        assertEquals(ck, Geometry.CK);
        // Deviation 0 and no shift in a fresh run keep all 1000 control cells.
        launch("10", "0", "5", "0", "0", "0", "5", "50");
        assertEquals("Контроль: 1000 выживших клеток из 1000", Geometry.sk);
    }
}
