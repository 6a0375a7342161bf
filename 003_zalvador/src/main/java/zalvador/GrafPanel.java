/*
 * Draws a fixed-layout chart entirely from static fields of Geometry: a percent-versus-cycle plot
 * with grid and lethality line, an inset with two histogram polylines, two population-loss bars
 * with their counts, the control and experiment point clouds, and two text lines. paintComponent
 * only turns on antialiasing and hands the Graphics2D to drawShapes, so nothing is cached here and
 * each repaint shows whatever Geometry holds at that moment. Geometry's arrays must hold at least
 * interval and wCYCLE entries whenever a repaint runs.
 */
package zalvador;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;

// собственно сам график
class GrafPanel extends JPanel {

    FontMetrics fontMetrics;
    Font fo;
    /**
     * Colour of the experiment series, used for its loss bar and its points; the control
     * counterparts stay black.
     */
    Color col1 = Color.GRAY;
    private Graphics2D g2;
    float[] dashPattern = {5, 2, 1, 2};

    public GrafPanel() {
        setSize(200, 400);
    }

    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        drawShapes(g2);
    }

    // собственно алгоритм рисования здесь, в paintComponent он только вызывается
    public void drawShapes(Graphics2D g2) {

        BasicStroke fine = new BasicStroke(1);
        BasicStroke tolstyi = new BasicStroke(2);

        g2.setBackground(Color.WHITE);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // рисуем оси
        g2.setPaint(Color.BLACK);
        // Plot origin is (10, 330): the x axis runs 500 px to the right and the y axis up to y 10,
        // and every plot coordinate below is counted from this corner.
        g2.draw(new Line2D.Double(10, 330, 510, 330));
        g2.draw(new Line2D.Double(10, 330, 10, 10));
        FontMetrics hb = g2.getFontMetrics();

        String st = "Процент выживших клеток в зависимости от времени";
        g2.drawString(st, (500 - hb.stringWidth(st)) / 2, 20);
        // рсиуем деления у оси Y
        g2.setPaint(Color.LIGHT_GRAY);
        for (int i = 1; i <= 10; i++) {
            g2.draw(new Line2D.Double(10, 330 - 30 * i, 512, 330 - 30 * i));
        }
        // Black here also colours the lethality line drawn next, which uses the same 3 px per
        // percent after wLethal is cut to int, e.g. 50.7 gives y 330 - 150 = 180.
        g2.setPaint(Color.BLACK);
        for (int i = 1; i <= 10; i++) {
            g2.drawString("" + 10 * i, 14, 329 - 30 * i);
        }
        g2.drawString("%", 15, 14);

// Здесь я рисую линию летальности        
        g2.draw(new Line2D.Double(10, 330 - 3 * (int) Geometry.wLethal, 510, 330 - 3 * (int) Geometry.wLethal));
        g2.setPaint(Color.LIGHT_GRAY);
        for (int i = 1; i <= 10; i++) {
            // Vertical grid every 50 px from x 60 to 510, at the same x as the cycle labels
            // written further down.
            g2.draw(new Line2D.Double(10 + 50 * i, 27, 10 + 50 * i, 330));
        }

//  это будет рисоваться поверх фоновыхлиний
        g2.setPaint(Color.LIGHT_GRAY);
        // The inset spans y 30 to 230, and a histogram value v maps to y = 230 - 200 * v: 0 lands
        // on the bottom edge, 1 on the top, and 0.5 at y 130.
        g2.fill(new Rectangle2D.Double(540, 30, 130, 200));
        g2.setPaint(Color.BLACK);
        g2.draw(new Rectangle2D.Double(540, 30, 130, 200));

// рисуем линии гистограммы. Проход нужен, чтобы можно было применять двойную гистограмму и ничего не пересечь

        for (int i = 0; i < Geometry.interval - 1; i++) {
            // Each step joins point i to point i + 1, so the loop stops one short of interval to
            // keep i + 1 inside the array.
            g2.draw(new Line2D.Double(540 + 130 / Geometry.interval * i, 230 - 200 * Geometry.ForHisto[i], 540 + 130 / Geometry.interval * (i + 1), 230 - 200 * Geometry.ForHisto[i + 1]));
        }
// тут будет рисоваться поверх первой
        g2.setPaint(Color.WHITE);
        g2.setStroke(tolstyi);
        for (int i = 0; i < Geometry.interval - 1; i++) {
            // Second series in white with the 2 px stroke, shifted left by Geometry.del px
            // relative to the first.
            g2.draw(new Line2D.Double(540 + 130 / Geometry.interval * i - Geometry.del, 230 - 200 * Geometry.ForHisto_e[i], 540 + 130 / Geometry.interval * (i + 1) - Geometry.del, 230 - 200 * Geometry.ForHisto_e[i + 1]));
        }

//восстанавливаем параметры    
        g2.setStroke(fine);
        g2.setPaint(Color.BLACK);

// пишем подпись у оси X
        for (int i = 1; i <= 10; i++) {
            // Label i is i * (wCYCLE / 10), written at the grid line x = 10 + 50 * i.
            g2.drawString("" + i * (Geometry.wCYCLE / 10), 10 + 50 * i, 345);
        }
        g2.drawString("№ цикла", 508 - hb.stringWidth("№ цикла"), 326);
        g2.drawString("0", 12, 345);

// гистограммы потери популяции
        g2.draw(new Rectangle2D.Double(560, 250, 30, 100));
        // With m = minTogra(togra), the bar fills upward from y 350: its height is m * 100 /
        // NumberOfCells and its top is 250 + (NumberOfCells - m) * 100 / NumberOfCells. For
        // example, 1000 cells and m = 400 give a height of 40 and a top of 310.
        g2.fill(new Rectangle2D.Double(560, 250 + (Geometry.NumberOfCells - Geometry.minTogra(Geometry.togra)) * 100 / Geometry.NumberOfCells, 30, Geometry.minTogra(Geometry.togra) * 100 / Geometry.NumberOfCells));
        g2.draw(new Rectangle2D.Double(630, 250, 30, 100));
        g2.setPaint(col1);
        g2.fill(new Rectangle2D.Double(630, 250 + (Geometry.NumberOfCells - Geometry.minTogra(Geometry.togra_e)) * 100 / Geometry.NumberOfCells, 30, Geometry.minTogra(Geometry.togra_e) * 100 / Geometry.NumberOfCells));
        g2.setPaint(Color.BLACK);
        g2.drawString("Контроль", 560, 375);
        g2.drawString("" + Geometry.minTogra(Geometry.togra), 560, 400);
        g2.drawString("Опыт", 630, 375);
        g2.drawString("" + Geometry.minTogra(Geometry.togra_e), 630, 400);

// рисуем аггрегаты точек
        for (int i = 0; i < Geometry.wCYCLE; i++) {
            // Each point is a one-pixel diagonal stroke from (x, y) to (x + 1, y + 1), which reads
            // as a dot.
            g2.draw(new Line2D.Double(Geometry.togra[i].x, Geometry.togra[i].y, Geometry.togra[i].x + 1, Geometry.togra[i].y + 1));
        }

        g2.setPaint(col1);

        for (int i = 0; i < Geometry.wCYCLE; i++) {
            g2.draw(new Line2D.Double(Geometry.togra_e[i].x, Geometry.togra_e[i].y, Geometry.togra_e[i].x + 1, Geometry.togra_e[i].y + 1));
        }

        g2.setPaint(Color.BLACK);
        g2.drawString(Geometry.sk, 10, 375);
        g2.drawString(Geometry.se, 10, 400);

    }

}
