/*
 * Runs the simulation on its own thread and shows the shared GrafPanel in a modal dialog. Each
 * pass of run snapshots Geometry.FoxArray and GrassArray into FAR and TRA, clears the lists and
 * advances time. It then ages and moves living individuals, tallying them and resources per 40 px
 * cell in Geometry.fo, and lets hungry individuals eat. Finally it refills the lists with
 * survivors, averages their age, checks the stop condition, updates the chart and requests a
 * repaint. GrafPanel reads FAR and TRA on the event thread while this thread replaces them.
 */
package MelneLia;

import javax.swing.JDialog;

class SecondDialog extends JDialog implements Runnable
{
   static int w = 750, h = 600;
   /**
    * Static, so every SecondDialog shows the same GrafPanel instance.
    */
   static GrafPanel gp = new GrafPanel();
   static Object[] FAR;
   static Object[] TRA;
   
   SecondDialog() {        
        // The thread starts before setVisible because showing a modal dialog blocks this
        // constructor until the window closes.
        Thread t = new Thread(this);
        t.start();        
        getRootPane().setDoubleBuffered(true);
        setTitle("Расчет");	      	
        setBounds(300, 0, w, h); 
        addWindowListener(new WindowAdapterImpl(t));          
        setModal(true);
        add(gp);
        setVisible(true);
     }

   public void run() {
     while(Geometry.ForRun) 
      {                   		    	   		    
        // Removal works by flag: items are marked ForDelete during the step, and only unflagged
        // ones are copied back into the cleared lists at the end.
        FAR = Geometry.FoxArray.toArray();
        TRA = Geometry.GrassArray.toArray();        
         Geometry.FoxArray.clear();
         Geometry.GrassArray.clear(); 
          
         Geometry.GlobalCycle =  Geometry.GlobalCycle + Geometry.OneStep;
         Geometry.ObnulenieHaFo();
         // OL is recounted below as the number of living individuals.
         Geometry.OH = 0;
         Geometry.OL = 0;
         
         for(int i = 0; i < FAR.length; i++) 
         {
           Fox q = (Fox)FAR[i];    
          if(!q.ForDelete) 
           {
               // Food drops by OneStep each step; e.g. eda 0.3 with OneStep 0.5 gives -0.2, so the
               // individual is flagged and counted in UH1.
               q.eda = q.eda - Geometry.OneStep;
               if(q.eda < 0.0) {
            	   q.ForDelete = true;
            	   Geometry.UH1++;
               }           
               if(q.border()) q.velo();
               // Position advances by velocity times OneStep.
               q.x = q.x + Geometry.OneStep*q.vx;
               q.y = q.y + Geometry.OneStep*q.vy;        
               // Integer division maps pixels to cells, e.g. x 127.9 becomes 127/40 = 3.
               q.CellX = ((int)q.x)/40;
               q.CellY = ((int)q.y)/40;
               Geometry.fo[q.CellX][q.CellY] = Geometry.fo[q.CellX][q.CellY] + 1;                
		    }                       
         }

         // Resources are added to the same fo grid, so each cell counts individuals and resources
         // together.
         for(int i = 0; i < TRA.length; i++) 
          {
            Trava b = (Trava)TRA[i];
            if(!b.ForDelete)
             {
               b.CellX = ((int)b.x)/40;
               b.CellY = ((int)b.y)/40;
               Geometry.fo[b.CellX][b.CellY] = Geometry.fo[b.CellX][b.CellY] + 1;
             }
          }
         
// Здесь еда: молодые и старые особи поедают ресурс
         
         for(int i = 0; i < FAR.length; i++)
          { Fox tr = (Fox)FAR[i];               
            // An individual eats only while eda is below Tetka minus kkalTrava. It eats at most
            // one resource per step (the break): the first unflagged one in TRA order within
            // FoxEarnDistance. The eaten resource is flagged so no one else takes it. Individuals
            // that starved earlier in this step are already flagged and skip eating.
            if(!tr.ForDelete && !tr.old &&
               (tr.eda < Geometry.Tetka - Geometry.kkalTrava)) //Молодые шлёпают траву
            {
              for(int j = 0; j < TRA.length; j++)
	        	    {
	        	       Trava t = (Trava)TRA[j];
	        	          if(!t.ForDelete && Math.sqrt((tr.x - t.x)*(tr.x - t.x) +
              			     (tr.y - t.y)*(tr.y - t.y)) <=
	        		            Geometry.FoxEarnDistance)
	        	           {
	        		            t.ForDelete = true;
	        		            tr.eda = tr.eda + t.kkal;
	        		            break;                                     
	        	            }                
	        	        }
                 }
               // Old individuals follow the same rule, after the young one at the same index has
               // eaten.
               if(!tr.ForDelete && tr.old && 
                  (tr.eda < Geometry.Tetka - Geometry.kkalTrava)) //Старые шлёпают траву
                 {
                   for(int j = 0; j < TRA.length; j++)
      	        	 {
      	        	   Trava t = (Trava)TRA[j];                      
      	        	   if(!t.ForDelete && 
              			   Math.sqrt((tr.x - t.x)*(tr.x - t.x) +
              			           (tr.y - t.y)*(tr.y - t.y)) <=
      	        		         Geometry.FoxEarnDistance)
      	        	      {
      	        		      t.ForDelete = true;
      	        		      tr.eda = tr.eda + t.kkal;
      	        		      break;                                     
      	        	      }                
      	        	 }
                }
            }
             
         // Survivors go back into FoxArray, while their ages are summed for the average below.
         Geometry.middleAgeF = 0.0; 
         for(int i = 0; i < FAR.length; i++) 
         { Fox ka = (Fox)FAR[i];
           if(!ka.ForDelete) 
           { Geometry.FoxArray.add(ka);
             Geometry.OL++;
             Geometry.middleAgeF = Geometry.middleAgeF + ka.age;
             
           }	   
         }
         
         for(int i = 0; i < TRA.length; i++) 
         { Trava ka = (Trava)TRA[i];
           if(!ka.ForDelete) Geometry.GrassArray.add(ka);
         }
         // Records the last time the step began with any resources, counted before eating.
         if(TRA.length > 0) Geometry.endTrava = (int)Geometry.GlobalCycle;       
         
         
         
         // Average age of survivors, e.g. ages 2, 4 and 6 give 4.
         Geometry.middleAgeF = Geometry.middleAgeF/Geometry.OL;
         Geometry.SRVF = Geometry.middleAgeF;
         
      // The run stops once deaths reach (100 - EndPart)% of FoxNumber, e.g. EndPart 20 with 100
      // individuals stops at 80 or more.
      if(Geometry.UH + Geometry.GH + Geometry.UH1 >= (100 - Geometry.EndPart)/100.0*Geometry.FoxNumber) 
        Geometry.ForRun = false;        
        Geometry.OL1 = Geometry.OL;
        Geometry.SRVF2 = Geometry.SRVF;
         
        Geometry.DobavlenieGrafika(); 
        
         // repaint only schedules a redraw on the event thread, which then reads the current FAR,
         // TRA and Geometry values.
         gp.repaint();                 
      } 
              
   }

} //SecondDialog
