/*
 * Paints the simulation. The 400 by 400 field shows individuals from SecondDialog.FAR as filled 10
 * px squares, red for young and blue for old, and resources from SecondDialog.TRA as dark gray
 * outlines. Anything flagged ForDelete is skipped. Below the field sit a legend and a time label.
 * To the right are a population-over-time chart built from Geometry.GArray and survival counts.
 * The arrays and Geometry values are static and are replaced by SecondDialog's worker thread each
 * step, which then calls repaint, so every paint draws the latest snapshot.
 */
package MelneLia;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.Timer;

class GrafPanel extends JPanel {
    FontMetrics fontMetrics;
    Font fo;
    Timer tim;
    static JCheckBox JJJ;
    Color col1 =  Color.GRAY;        
    private Graphics2D g2;
    float[] dashPattern = { 5, 2, 1, 2 }; //штрихпунктирн. линия
    
        
    /**
     * super.paintComponent clears the panel before drawShapes paints over it.
     */
    @Override
    public void paintComponent(Graphics g) {  
        super.paintComponent(g);        
        Graphics2D g2 = (Graphics2D) g;         
       // Установка параметров - режим сглаживания
       g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                           RenderingHints.VALUE_ANTIALIAS_ON);                          
        // Здесть выполнение графических операций 
        drawShapes(g2); 
    }         
    
    //Графические операции
    public void drawShapes(Graphics2D g2d) {
        g2d.setBackground(Color.WHITE);
        // Установка параметров              
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                             RenderingHints.VALUE_ANTIALIAS_ON);
        //Прямоугольник по внутр. кр-ю панели
        g2d.setPaint(Color.BLACK);
        // Field border; SecondDialog maps positions to 40 px cells, so this square covers cells 0
        // to 9 on each axis.
        g2d.draw(new Rectangle2D.Double(
               0, 0, 400, 400));
        g2d.setPaint(Color.RED);
        
        // FAR holds the individuals left after the last step; subtracting 5 centres each 10 px
        // square on the individual's coordinates.
        for(int i = 0; i < SecondDialog.FAR.length; i++) {
           double x = ((Fox)SecondDialog.FAR[i]).x,
                  y = ((Fox)SecondDialog.FAR[i]).y;       
           if(!((Fox)SecondDialog.FAR[i]).ForDelete) {
        	   if(!((Fox)SecondDialog.FAR[i]).old) {
        		   g2d.setPaint(Color.RED);
        		   g2d.fill(new Rectangle2D.Double(
        				   x - 5, y - 5, 10, 10));
        	   } else {
        		   g2d.setPaint(Color.BLUE);
        		   g2d.fill(new Rectangle2D.Double(
        				   x - 5, y - 5, 10, 10));
        	   }
           }	   
        }
        
        // Resources are outlined rather than filled, so they stay distinguishable where they
        // overlap individuals.
        for(int i = 0; i < SecondDialog.TRA.length; i++) {
            double x = ((Trava)SecondDialog.TRA[i]).x,
                   y = ((Trava)SecondDialog.TRA[i]).y;       
            if(!((Trava)SecondDialog.TRA[i]).ForDelete) {
               g2d.setPaint(Color.DARK_GRAY);
               g2d.draw(new Rectangle2D.Double(x - 5, y - 5, 10, 10));
            }  
          }  
        // Legend squares sit left of the captions drawn below, at the same heights (408/418,
        // 423/432, 437/446).
        g2d.setPaint(Color.BLUE);
        g2d.fill(new Rectangle2D.Double(
    				   20, 423, 10, 10));
        g2d.setPaint(Color.RED);
        g2d.fill(new Rectangle2D.Double(
 				   20, 408, 10, 10));
        g2d.setPaint(Color.DARK_GRAY); //Трава(ресурсы)
        g2d.draw(new Rectangle2D.Double(20, 437, 10, 10));
 	    g2d.setPaint(Color.BLACK);
 	    
        g2d.drawString("Молодые особи", 50, 418);
        g2d.drawString("Старые особи ", 50, 432);
        g2d.drawString("Ресурс ", 50, 446);        
        // While the run continues this is elapsed time; once ForRun turns false, the same value is
        // shown as extinction time.
        if(Geometry.ForRun) {
       	  g2d.drawString("Время " + (int)Geometry.GlobalCycle, 250, 420);
        } else {
       	  g2d.drawString("Время вымирания (ET) = " + (int)Geometry.GlobalCycle + " дн.", 250, 420);
        }
       
        //Ось времени
        g2d.draw(new Line2D.Double(420, 20, 420, 220));
        g2d.draw(new Line2D.Double(420, 220, 670, 220));
        g2d.drawString("Время, дн. ", 620, 230);
        // The time axis spans 100 units. Before time 100 the labels read 0 and 100; after that
        // they slide, e.g. GlobalCycle 150.7 gives 150 and 50.
        int gc1 =  Geometry.GlobalCycle>=100?(int)Geometry.GlobalCycle:100;
        int gc2 =  Geometry.GlobalCycle>=100?(int)Geometry.GlobalCycle - 100:0;
        g2d.drawString("" + gc1 , 665, 215);
        g2d.drawString("" + gc2 , 425, 215);
        // The top of the count axis is labelled with the starting population.
        g2d.drawString(""+Geometry.FoxNumber, 425, 25);
        // A 270 degree rotation makes the caption read bottom to top beside the vertical axis.
        writePodUglom(g2d, 270, "Количество особей", 418, 150);
        
        
        // Joins chart points i-1 and i for i from 1 to size-2, using Grafik t and f directly as
        // pixel x and y. While the newest point is left of the axis end at 670, points are drawn
        // in place. After that, every segment is shifted left by 670 - G1.t so the newest point
        // sits at 670, and only segments whose older end is within 250 px of the newest point are
        // drawn, matching the axis width 420..670.
        for(int i = 1; i < Geometry.GArray.size()-1; i++){
           Grafik G1, G2, G11;
           G1 =  Geometry.GArray.get(Geometry.GArray.size() - 1);
           G2 =   Geometry.GArray.get(i);
           G11 =   Geometry.GArray.get(i-1);
           if(G1.t < 670){
               g2d.setPaint(Color.RED);
               g2d.draw(new Line2D.Double(G2.t, G2.f, G11.t, G11.f));
             }
             else {
            	 if(G1.t - G11.t < 250){
                   g2d.setPaint(Color.RED);
                   double dt = 670 - G1.t;
                   g2d.draw(new Line2D.Double(
                     G2.t + dt, G2.f, G11.t + dt, G11.f));
            	 }
             }
           g2d.setPaint(Color.BLACK);   
        }
        g2d.drawString("Старых особей " + Geometry.MH1 +
            " (при запуске)", 420, 310);
        // Survivors are the starting population minus UH1, the starvation deaths counted in
        // SecondDialog.run.
        int f = Geometry.FoxNumber - Geometry.UH1;       
         g2d.drawString("Выжило особей  " + f, 420, 330);
    }
    
    /**
     * Saves the current transform and rotates about (x, y), so the text pivots on its own start
     * point. It restores the transform afterwards so later drawing is not rotated.
     */
    static void writePodUglom(Graphics2D g2, double ugol,
    		String text, int x, int y) {                   
        AffineTransform S, S1;
        S = g2.getTransform();        
        S1 = AffineTransform.getRotateInstance(
        Math.toRadians(ugol), x, y);
        g2.transform(S1);
        g2.drawString(text, x, y);
        g2.setTransform(S);
    }
    
}
