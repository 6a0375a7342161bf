/*
 * Runs a two-population survival simulation on a background thread while a modal dialog shows its
 * graph. The constructor fills the shared Geometry arrays with a control set (nabor) and an
 * experiment set (nabor_e) of SingleSpec objects, then starts run(). Each day, run() advances both
 * sets, counts surviving species, records death days, and writes one graph point per set. When
 * both sets die out, or the cycle ends, run() writes the summary strings sk and se. Closing the
 * window stops the thread, waits for it, and resets the shared state for the next run.
 */
package zalvador;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Point2D;
import java.util.Formatter;

import javax.swing.ImageIcon;
import javax.swing.JDialog;

/**
 * The dialog is also the Runnable, so run() executes on the thread started in the constructor.
 */
class SecondDialog extends JDialog implements Runnable {
 static int w = 550;                                                // ширина
 static int h = 450;                                                // высота
 /**
  * Static, so every dialog instance shares this one panel.
  */
 static GrafPanel gp = new GrafPanel();                  // панель графика    

  SecondDialog() {
         ImageIcon icon = ImageLoader.createImageIcon("MYICON.GIF");
         setIconImage(icon.getImage());                             // иконка
         // One point per day: run() indexes these arrays by Geometry.CK, from 0 to wCYCLE-1.
         Geometry.togra = new Point2D.Double[Geometry.wCYCLE];                       // первый массив данных графика  
         Geometry.nabor = new SingleSpec[Geometry.wNumberOfSpecies];
         Geometry.togra_e = new Point2D.Double[Geometry.wCYCLE];                     // второй массив данных графика  
         Geometry.nabor_e = new SingleSpec[Geometry.wNumberOfSpecies];
         
         for (int i = 0; i < Geometry.wCYCLE; i++) {Geometry.togra[i] = new Point2D.Double(0, 0); }
         for (int s = 0; s < Geometry.wNumberOfSpecies; s++) {Geometry.nabor[s] = new SingleSpec(s); }
         for (int s = 0; s < Geometry.wNumberOfSpecies; s++) {Geometry.nabor_e[s] = new SingleSpec(s); }
         for (int i = 0; i < Geometry.wCYCLE; i++) {Geometry.togra_e[i] = new Point2D.Double(0, 0); }
         Thread thr = new Thread(this);
         // ForRun must be true before start(), or run() would skip its loop.
         Geometry.ForRun = true;
         thr.start();                                                   // стартуем
         getRootPane().setDoubleBuffered(true);                     // двойная буфер. фрейма
         setTitle("Расчет");                // заголовок окна                                     
         setBounds(300, 0, w, h);                                   // координаты окна
         // Because the dialog is modal, setVisible(true) blocks the constructor until the dialog
         // closes, while the already started thread keeps updating the data.
         setModal(true);
         addWindowListener(new WindowAdapterImpl(thr));
         add(gp);                                                   // добавляем панель графика
         setVisible(true);}
   //**************************************************
public void run() {
 int ii; int jj;
 int iiS; int jjS;
 // The assignment after the day loop sets ForRun to false, so this outer loop makes one pass
 // unless the window is closed first.
 while (Geometry.ForRun){
 StringBuffer buffer = new StringBuffer();
 Formatter formatter = new Formatter(buffer);
 Geometry.CK = 0;
   // CK is the shared day counter. DeadYear and the graph arrays are indexed or stamped with it.
   while (Geometry.CK < Geometry.wCYCLE){
     ii = 0; jj = 0; iiS = 0; jjS = 0;
     // These ForRun checks let windowClosing stop the simulation partway through a day, not only
     // between days.
     if (!Geometry.ForRun) { return; }
     for(int s=0; s < Geometry.wNumberOfSpecies; s++){//    !!! БЕЗ ВРЕМЕННЫХ ПОРОГОВ  !!!
      for (int cell = 0; cell < Geometry.wNumberOfActiveCells; cell++) {
          Cell c = Geometry.nabor[s].cells[cell];    //  клетка
          if (!c.isDied) {
              if (!Geometry.ForRun) { return; }
              c.ForPorog(false);                    //    !!! БЕЗ ВРЕМЕННЫХ ПОРОГОВ  !!! 
              ii++;                                 // счетчик
          }  }
          Geometry.nabor[s].CellLife();
      }
   
     for(int s = 0; s < Geometry.wNumberOfSpecies; s++){
      if (!Geometry.nabor[s].isDied) { iiS++; }     // счетчик выживших
      // Because of the < 0 check, only the first day on which isDied is true is recorded. A later
      // day never overwrites it.
      if ((Geometry.nabor[s].isDied) && (Geometry.nabor[s].DeadYear < 0)) { Geometry.nabor[s].DeadYear = Geometry.CK - 1; } // продолж. жизни
     }
     for(int s=0; s < Geometry.wNumberOfSpecies; s++){//        !!! C ВРЕМЕННЫМИ ПОРОГАМИ  !!!
      for (int cell = 0; cell < Geometry.wNumberOfActiveCells; cell++) {
          Cell c = Geometry.nabor_e[s].cells[cell];    //  клетка
          if (!c.isDied) {
            if (!Geometry.ForRun) { return; }
            // Only the experiment set gets the threshold, and only on days wFIRST through wLAST
            // inclusive.
            if ((Geometry.CK >= Geometry.wFIRST) && (Geometry.CK <= Geometry.wLAST)) {c.ForPorog(true);}   //    !!! C ВРЕМЕННЫМ ПОРОГОМ  !!!      
            else {c.ForPorog(false); }
            jj++;     // счетчик
          }  }
          Geometry.nabor_e[s].CellLife();
      }
   
     for(int s = 0; s < Geometry.wNumberOfSpecies; s++){
      if (!Geometry.nabor_e[s].isDied) { jjS++; }     // счетчик выживших
      if ((Geometry.nabor_e[s].isDied) && (Geometry.nabor_e[s].DeadYear < 0)) { Geometry.nabor_e[s].DeadYear = Geometry.CK - 1; } // продолж. жизни
     }
      // Maps the survivor fraction to a screen y between 330 (none) and 30 (all). For example, 50
      // of 100 gives 330 - 0.5*300 = 180.
      Geometry.togra[Geometry.CK].y = 330 - ((iiS * 1.0) / (Geometry.wNumberOfSpecies)) * 300 ;
      // Spreads days over x from 10 toward 510. With wCYCLE 100, day 50 lands at 10 + 5*50 = 260.
      Geometry.togra[Geometry.CK].x = 10 + (500.0 / Geometry.wCYCLE) * Geometry.CK;
      Geometry.togra_e[Geometry.CK].y = 330 - ((jjS * 1.0) / (Geometry.wNumberOfSpecies)) * 300 ;
      Geometry.togra_e[Geometry.CK].x = Geometry.togra[Geometry.CK].x;
    // CKLIM1 and CKLIM keep the last day on which each set still had a survivor. The summaries
    // report them as the day of extinction.
    if (iiS > 0) {Geometry.CKLIM1 = Geometry.CK; }
    if (jjS > 0) {Geometry.CKLIM = Geometry.CK; }
    // The sums are rebuilt from zero each day, so only species with a positive DeadYear count.
    Geometry.SumGO = 0; Geometry.SumGK = 0;
    for(int s = 0; s < Geometry.wNumberOfSpecies; s++){
     if (Geometry.nabor_e[s].DeadYear > 0) {Geometry.SumGO = Geometry.SumGO + Geometry.nabor_e[s].DeadYear;}
     if (Geometry.nabor[s].DeadYear > 0) {Geometry.SumGK = Geometry.SumGK + Geometry.nabor[s].DeadYear;}  
    }
    if ((jjS == 0) && (iiS == 0)){
     Geometry.ForRun = false;
      // When every species is dead, the average lifespan is the total divided by the full species
      // count.
      formatter.format(" Ср. продолжит. жизни  %5.1f дн." , ((Geometry.SumGK) * 1.0) / (Geometry.wNumberOfSpecies));
      Geometry.sk = "Контроль: 0 выживших особей из "+Geometry.wNumberOfSpecies+" на "+Geometry.CKLIM1+" день. "+ buffer.toString();
      // The buffer is cleared so the experiment text does not carry the control text.
      buffer.setLength(0);
      formatter.format(" Ср. продолжит. жизни  %5.1f дн.", ((Geometry.SumGO)* 1.0) / (Geometry.wNumberOfSpecies));
      Geometry.se = "Опыт: 0 выживших особей из "+Geometry.wNumberOfSpecies+" на "+Geometry.CKLIM+" день." + buffer.toString();
     }
    Geometry.CK++;  
   }   
 // An empty sk means the extinction branch never ran, so at least one set still had survivors at
 // the end of the cycle.
 if (Geometry.sk.equalsIgnoreCase("")){
 int oso = Geometry.minTogra(Geometry.togra); //       !!!  ТАБЛИЧКА ИТОГОВЫХ РЕЗУЛЬТАТОВ  !!!
 int osop = Geometry.minTogra(Geometry.togra_e);
 buffer.setLength(0); 
 if (oso == 0) {
   formatter.format(" Ср. продолжит. жизни  %5.1f дн.", ((Geometry.SumGK)* 1.0) / (Geometry.wNumberOfSpecies));
   Geometry.sk = "Контроль: 0 выживших особей из "+Geometry.wNumberOfSpecies+" на "+Geometry.CKLIM1+" день" + buffer.toString(); }
 else{
   // The average covers only dead species. The guard avoids dividing by zero when all survive, and
   // in that case no average is appended. Example: 100 species, 40 survivors, SumGK 1200 gives
   // 1200/60 = 20.0.
   if (oso < Geometry.wNumberOfSpecies) {
    formatter.format(" Ср. продолжит. жизни  %5.1f дн.", ((Geometry.SumGK) * 1.0) / (Geometry.wNumberOfSpecies - oso)); }
  Geometry.sk = "Контроль: "+oso+" выживших особей из "+Geometry.wNumberOfSpecies+" на "+Geometry.wCYCLE+" день" + buffer.toString(); }
 buffer.setLength(0); 
 if (osop == 0) {
  formatter.format(" Ср. продолжит. жизни  %5.1f дн.", ((Geometry.SumGO)* 1.0) / (Geometry.wNumberOfSpecies)); 
  Geometry.se = "Опыт: 0 выживших особей из "+ Geometry.wNumberOfSpecies+" на "+Geometry.CKLIM+" день" + buffer.toString(); }
 else{
  if (osop < Geometry.wNumberOfSpecies) {
  formatter.format(" Ср. продолжит. жизни  %5.1f дн.", ((Geometry.SumGO)* 1.0) / (Geometry.wNumberOfSpecies - osop)); }
  Geometry.se = "Опыт: "+osop+" выживших особей из "+Geometry.wNumberOfSpecies+" на "+Geometry.wCYCLE+" день" + buffer.toString(); }
 }
  //      !!!  ИТОГОВЫХ РЕЗУЛЬТАТОВ  !!!                                                        
 Geometry.ForRun = false;
}}
////**************************************
private static class WindowAdapterImpl extends WindowAdapter {
    private Thread thr;
  public WindowAdapterImpl(Thread thr) {this.thr = thr;}
@Override
public void windowClosing(WindowEvent we) {
  Geometry.ForRun = false;
  // Joining first ensures run() has returned before cells are nulled, since run() reads them.
  try { thr.join(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }  // клетки чистим только после выхода из run()
  for (Point2D.Double t : Geometry.togra) { t = null;}  
  for (int s=0; s < Geometry.wNumberOfSpecies; s++){
     // DeadYear goes back to -1 so the next run's first-death check records again.
     for (int cell=0; cell < Geometry.wNumberOfActiveCells; cell++) {Geometry.nabor_e[s].cells[cell] = null; Geometry.nabor_e[s].DeadYear = -1;}
   }  
  for (Point2D.Double t : Geometry.togra_e) { t = null;}   
  for (int s=0; s < Geometry.wNumberOfSpecies; s++){
     for (int cell=0; cell < Geometry.wNumberOfActiveCells; cell++) {Geometry.nabor[s].cells[cell] = null; Geometry.nabor[s].DeadYear = -1;}
  }
  // sk must be empty again, because run() tests for that to decide whether to build the
  // end-of-cycle summary.
  Geometry.CKLIM = 0; Geometry.CKLIM1 = 0; Geometry.sk = ""; Geometry.se = "";
  thr = null;
}
}}
