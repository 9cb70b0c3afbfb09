import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Enemy extends Sprite
{
	public static Image image[];
	private GameCanvas canvas;
	int enemyX, enemyY, enemyW, enemyH;
	byte Kick_frame;
	byte sideKick_Die_frame;
	byte Kick_Die_frame;
    byte enemyAnimCounter;
	byte enemyDieAnimCounter;
	boolean isSideKickAnim;

    /**
     * Draws the seven-frame death after a front kick, with legs or body and the head drawn as
     * separate images. The end of the sequence marks destroyEnemy[5].
     */
    private void showFrontKickEnemyDieAnimation5(Graphics g,int xPos,int yPos,byte frameDelay,Image animImage)
    {
    	try 
          { 
			switch(Kick_Die_frame)
			{
		    	 //Die Animation for front kick
	    		 case 1: 
	    		 {
	    		         // Frame 1 clears the player's side-collision flags so the dying enemy no
	    		         // longer blocks movement. Because frame 1 lasts frameDelay ticks, the
	    		         // sound is requested on every one of those ticks.
	    		         canvas.jumpSideCollision=false;
	    		    	 canvas.leftCollisionFlag=false;
	    		         canvas.rightCollisionFlag=false;
    			 
			    		 canvas.playSound(6);
	    	    	     switch(enemyDieAnimCounter)
	    	             {
	    		    		 case 1:
	    		    		 // Like the kick frames, each death frame nudges xPosition only on its
	    		    		 // first tick. Across frames 1 to 6 the body slides 8+9+10+25+17+15 =
	    		    		 // 84 pixels to the right.
	    		    		 xPosition=xPosition+8;
	    		    		 break;
	    	             }
						 get_Image(g,xPosition,yPos+4,animImage,102,100,27,45);//legs
					 	 get_Image(g,xPosition+4,yPos+4+1,image[4],0,44,12,12);//Head
	    				 break;
	    		 }
	    		 case 2: 
	        	 {
	    	    	     switch(enemyDieAnimCounter)
	    	             {
	    		    		 case 1:
	    		    		 xPosition=xPosition+9;
	    		    		 break;
	    	             }
				    	 get_Image(g,xPosition,yPos+10,animImage,98,51,34,36);//Body
					     get_Image(g,xPosition+9,yPos-5+10,image[4],26,44,10,12);//Head
	    				 break;
	        	 }
	    		 case 3:
	        	 {
	    	    	     switch(enemyDieAnimCounter)
	    	             {
	    		    		 case 1:
	    		    		 xPosition=xPosition+10;
	    		    		 break;
	    	             }
			     	     get_Image(g,xPosition,yPos+11,animImage,57,149,55,15);//torso && legs
				         get_Image(g,xPosition+27,yPos+11-8,image[4],37,44,12,12);//Head
	    		    	 break;
	    		 }
	    		 case 4: 
    		     {
	    	    	     switch(enemyDieAnimCounter)
	    	             {
	    		    		 case 1:
	    		    		 xPosition=xPosition+25;
	    		    		 break;
	    	             }
					     get_Image(g,xPosition,yPos+17,animImage,0,149,57,12);//legs && Body
    				     get_Image(g,xPosition+30,yPos+17,image[4],37,44,12,12);//Head
	    				 break;
        		 }
	    		 case 5: 
	        	 {
	    	    	     switch(enemyDieAnimCounter)
	    	             {
	    		    		 case 1:
	    		    		 xPosition=xPosition+17;
	    		    		 break;
	    	             }
			     	     get_Image(g,xPosition,yPos+40,animImage,57,149,55,15);//Body && legs
				         get_Image(g,xPosition+27,yPos+40-7,image[4],37,44,12,12);//Head
	    				 break;
	        	 }
	    		 case 6:
     	         {
	    	    	     switch(enemyDieAnimCounter)
	    	             {
	    		    		 case 1:
	    		    		 xPosition=xPosition+15;
	    		    		 break;
	    	             }
				    	 get_Image(g,xPosition,yPos+44,animImage,0,149,57,12);//legs,torso && Body
			             get_Image(g,xPosition+30,yPos+44-1,image[4],37,44,12,12);//Head
    				     break;
	        	 }
	    		 case 7: 
		         { 
			    	 get_Image(g,xPosition,yPos+39,animImage,57,149,55,15);
 			         break;
		     	 }
    		 }//switch
			 // handleEnemyLife runs on every tick of the death animation, not only on the last
			 // one.
			 handleEnemyLife();
	         if(enemyDieAnimCounter>=frameDelay)
	            {
	                enemyDieAnimCounter=0;
	                Kick_Die_frame++;
	                // When the death sequence ends, both the frame and the counter go back to 1,
	                // ready for a later reuse.
	                if(Kick_Die_frame >7)
	                {
	                    canvas.destroyEnemy[5] = true;  
	            	    Kick_Die_frame=1;
	                    enemyDieAnimCounter=1;
	                    // A new random enemy is requested only when random spawning is active and
	                    // none is already pending. The randomEnemyCount increment and the
	                    // isCreateEnemy flag change together.
	                    if(canvas.isStartRandomEnemyFlag)
	                     if(!canvas.isCreateEnemy)
	                    {
	                     // create enemies
	                      canvas.randomEnemyCount++;
				          canvas.isCreateEnemy=true;
	          		    }
		        	}
		        }
            // This increment also runs after the wrap, so the counter is 2 on the next call. That
            // skips the one-time x shift of frame 1 if this sequence is replayed without an
            // outside reset.
            enemyDieAnimCounter++;	
          }//try
       catch(Exception e)
          {
	       System.out.println("err in showFrontKickEnemyDieAnimation5 >> "+ e);	
      	  }	
    }//enekickanim
    


    /**
     * Draws one step of a seven-frame front kick, chosen by Kick_frame (1..7). Each frame updates
     * enemyX/enemyY/enemyW/enemyH, the box that enemyCollission() is expected to test. Frames
     * advance once enemyAnimCounter reaches frameDelay.
     */
    private void showFrontKickEnemyAnimation5(Graphics g,int xPos,int yPos,byte frameDelay,Image animImage)
    {
            try 
               { 
            	  switch(Kick_frame)
			      {
         		    case 1:
		            {
                        //Enemy Front Kick
     	                 canvas.spriteArray[0].isDefenceEnabled=true;
          	            // The x shift applies only on the first tick of a frame (counter == 1), so
          	            // the enemy moves once per frame and not once per tick. It is also skipped
          	            // while the player's action is 208, which freezes the enemy in place.
          	            if(enemyAnimCounter==1 && (canvas.spriteArray[0].action != 208))
          	            xPosition=xPosition+0;
     				    get_Image(g,xPosition,yPos,animImage,0,0,21,49);//body
					    enemyX=xPosition;
					    enemyY=yPos;
					    // The box width can differ from the drawn width, e.g. 25 here against the
					    // 21-pixel source.
					    enemyW=25;
					    enemyH=49;
			            break;
    			    }

            	        case 2: 
           	  	        {
            	  	        //Enemy Front Kick 1
	                        if(enemyAnimCounter==1 && (canvas.spriteArray[0].action != 208))
		                    xPosition=xPosition-5;
				            get_Image(g,xPosition,yPos+2,animImage,0,164,32,49);
            			    enemyX=xPosition;
            			    enemyY=yPos+2;
            			    enemyW=32;
            			    enemyH=49;
				            // Action 208 turns off collision checks for this frame. Any other
				            // action tests for a hit.
				            switch(canvas.spriteArray[0].action)
	         			    {
   	         			    	case 208:
		         			    break;
			         			default:
	    	     		        if(enemyCollission())
					            {
    					            if(canvas.isJump)
				                    {
						                if(canvas.isHighJump)
						                canvas.spriteArray[0].action=301;
						                else
						                if(canvas.isLongJump)
						                canvas.spriteArray[0].action=302;
				                    }
				                    else    
					                {	  
    	    			                // A grounded hit puts the player into action 201 from
    	    			                // frame 1. A jumping player instead gets 301 or 302, and
    	    			                // keeps action unchanged if neither high nor long jump is
    	    			                // set.
    	    			                canvas.spriteArray[0].action=201;
					                    canvas.spriteArray[0].frame=1;
	        			            }
		        		            // When a hit lands on frame 2, frames 3 are skipped and the
		        		            // kick jumps to frame 4. The counter is set to 1 so the new
		        		            // frame starts fresh and its one-time x shift still runs.
		        		            Kick_frame=4; 
        		    		        enemyAnimCounter=1;
	                		    }
	                		    break;
	                	    }
	                		    break;
         	    	    }

    			      case 3:
		 	          {
		 	          //Enemy Front Kick 2
       			        if(enemyAnimCounter==1 && (canvas.spriteArray[0].action != 208))
		                xPosition=xPosition-6;
				        get_Image(g,xPosition,yPos,animImage,32,164,42,49);
            			enemyX=xPosition;
            			enemyY=yPos+10;
            			enemyW=42;
            			enemyH=49;
				        switch(canvas.spriteArray[0].action)
    			        {
    			        	case 208:
		         			break;
    			        	default:
	    	    		    if(enemyCollission())
      				        {
    				            if(canvas.isJump)
					            {
			        	   	       if(canvas.isHighJump)
			    		           canvas.spriteArray[0].action=301;
			    	        	   else
	   			        	       if(canvas.isLongJump)
  				    		       canvas.spriteArray[0].action=302;
				                }
                			    else    
		                        {
           			               canvas.spriteArray[0].action=201;
					               canvas.spriteArray[0].frame=1;
	        			        }
		                     }
	                     	break;
		                }
			            break;
          	    	}
				
					case 4:
		 	        {
            	    //Enemy Front Kick 3
            
		 	        	if(enemyAnimCounter==1 && (canvas.spriteArray[0].action != 208))
		                xPosition=xPosition-6;
				        get_Image(g,xPosition,yPos,animImage,74,164,30,51);
				        enemyX=xPosition;
            			enemyY=yPos+12;
            			enemyW=34;
            			enemyH=51;
	                    switch(canvas.spriteArray[0].action)
		        		{
		    				case 208:
		    				break;
	         			    default:
	    	     		    if(enemyCollission())
					        {
    					       if(canvas.isJump)
				               {
						          if(canvas.isHighJump)
						          canvas.spriteArray[0].action=301;
						          else
						          if(canvas.isLongJump)
						          canvas.spriteArray[0].action=302;
				               }
				               else    
					           {	  
    		     			       canvas.spriteArray[0].action=201;
					               canvas.spriteArray[0].frame=1;
	        			        }
	                	}
	                	break;
	                }
			            break;
            	    }
			      	
		    		case 5: 
		    		{
            		//Enemy Front Kick 4
	    		         if(enemyAnimCounter==1 && (canvas.spriteArray[0].action != 208))
		                 xPosition=xPosition+4;
				         get_Image(g,xPosition,yPos+1,animImage,103,164,43,49);
				         enemyX=xPosition;
			    		 enemyY=yPos+1;
            			 enemyW=43;
            			 enemyH=49;
				         switch(canvas.spriteArray[0].action)
    					 {
	    					 case 208:
	    					 break;
				        	 default:
	    	    		     if(enemyCollission())
      				         {
    				            if(canvas.isJump)
					            {
			        		       if(canvas.isHighJump)
			    		           canvas.spriteArray[0].action=301;
	 		        	 	       else
				        	       if(canvas.isLongJump)
  				    		       canvas.spriteArray[0].action=302;
				                }
                			    else    
					            {
           			               canvas.spriteArray[0].action=201;
					               canvas.spriteArray[0].frame=1;
		        		        }
		                   }
	                       break;
	                }
	                       break;
		            }
			    	case 6: 
			    	{
               		    //Enemy Front Kick 5
	    	    	    if(enemyAnimCounter==1 && (canvas.spriteArray[0].action != 208))
		                xPosition=xPosition+13;
				        get_Image(g,xPosition,yPos,animImage,0,0,21,49);//body              
				        enemyX=xPosition;
			    		enemyY=yPos;
			    		enemyW=24;
       				    enemyH=49;
			        	break;
		            }	
			    	case 7: 
			    	{
               		    //Enemy Front Kick 6
    			        canvas.spriteArray[0].defenceFrame=1;
	    	    	    if(enemyAnimCounter==1 && (canvas.spriteArray[0].action != 208))
		                xPosition=xPosition+0;
				        get_Image(g,xPosition,yPos,animImage,0,0,21,49);//body              
				        enemyX=xPosition;
			    		enemyY=yPos;
			    		enemyW=25;
       				    enemyH=49;
			        	break;
		            }	
                }//switch

    			  // The counter check runs after drawing, so each frame is shown frameDelay times.
    			  // For example, with frameDelay 3 the counter goes 1, 2, 3 and the frame then
    			  // advances. The reset to 0 followed by the ++ below makes the next frame start
    			  // at 1.
    			  if(enemyAnimCounter>=frameDelay)
                  {
    	    	    enemyAnimCounter=0;
					Kick_frame++;
			    	// After frame 7 the kick wraps to 1 and clears isSideKickAnim, which ends the
			    	// attack cycle.
			    	if(Kick_frame >7)
			    	{
			    	  Kick_frame=1;
                      isSideKickAnim=false;
	    			}
			      }
	    	    enemyAnimCounter++;
	       }//try
       catch(Exception e)
        {
	     System.out.println("err in showFrontKickEnemyAnimation5 >> "+ e);	
      	}
    }//enekickanim
    

    /**
     * Draws the death after a jump round kick and marks destroyEnemy[4] at the end. It shares
     * sideKick_Die_frame with the double-kick death, so the two must not run at the same time.
     */
    private void showJumpRoundKickEnemyDieAnimation4(Graphics g,int xPos,int yPos,byte frameDelay,Image animImage)
    {
    	try 
         {  
              switch(sideKick_Die_frame)
			   {
		    	  //Die Animation for jump round kick
		    	 
	    		 case 1:
	    		 {
	    		    canvas.jumpSideCollision=false;     
	    		    canvas.leftCollisionFlag=false;
	    		    canvas.rightCollisionFlag=false;
		 		    canvas.playSound(11);
				    switch(enemyDieAnimCounter)
	    	        {
	    		    	 case 1:
	    		    	  // The body first steps 5 left, then moves right 15, 18 and 10 on frames
	    		    	  // 2 to 4, for a net +38.
	    		    	  xPosition=xPosition-5;
	    		    	 break;
	    	        }
					 get_Image(g,xPosition,yPos+6,animImage,81,52,45,29);
	                 get_Image(g,xPosition+13,yPos+6+4,image[4],0,44,12,12);//Head 
				     // The box here uses the xPos argument, not the moving xPosition, so the hit
				     // box stays put while the body slides.
				     enemyX=xPos;
		    		 enemyY=yPos;
			    	 enemyW=45;
			    	 enemyH=29;
					 break;
	    		 }
			 case 2:
	    		 {    	    	     switch(enemyDieAnimCounter)
	    	             {
	    		    		 case 1:
	    		    		 xPosition=xPosition+15;
	    		    		 break;
	    	             }
					 get_Image(g,xPosition,yPos+6,animImage,81,52,45,29);
	                 get_Image(g,xPosition+13,yPos+6+4,image[4],0,44,12,12);//Head 
				     enemyX=xPos;
		    		 enemyY=yPos;
			    	 enemyW=24;
			    	 enemyH=26;
					 break;
	    		 }
	    		
	    		 case 3:
	    		 {    	    	     switch(enemyDieAnimCounter)
	    	             {
	    		    		 case 1:
	    		    		 xPosition=xPosition+18;
	    		    		 break;
	    	             }
	    				 get_Image(g,xPosition,yPos+20,animImage,126,52,49,15);//Body && Leg
	                 	 get_Image(g,xPosition+20,yPos+20-6,image[4],26,44,10,12);//Head 
	    				 enemyX=xPos;
			    		 enemyY=yPos;
				    	 enemyW=49;
				    	 enemyH=49;
						 break;
	    		 }

		    	 case 4:
	    		 {
	    		 	    switch(enemyDieAnimCounter)
	    	              {
		    		    	case 1:
	    		    		xPosition=xPosition+10;
	    		    		break;
	    	              }

				        get_Image(g,xPosition,yPos+40,animImage,126,67,55,15);//Body && Leg
	                 	get_Image(g,xPosition+20,yPos+40-12,image[4],26,44,10,12);//Head 
	    				enemyX=xPos;
			    		enemyY=yPos;
				    	enemyW=55;
				    	enemyH=49;

					    break;
	    		 }
			 
    			 // Frames 5 to 7 hold the final lying pose a little lower, with no head drawn and
    			 // no box update.
    			 case 5:
	    	     case 6:
                 case 7:
					{
				   		  get_Image(g,xPosition,yPos+42,animImage,126,67,55,15);//Body && Leg
			    	      break;
			        }	
			}
            handleEnemyLife();
			if(enemyDieAnimCounter>=frameDelay)
		    {
	    	    enemyDieAnimCounter=0;
			    sideKick_Die_frame++;
				if(sideKick_Die_frame >7)
				{
    				 canvas.destroyEnemy[4] = true;
			 	     sideKick_Die_frame=1;
		    	     enemyDieAnimCounter=1;
                     if(canvas.isStartRandomEnemyFlag)
                      if(!canvas.isCreateEnemy)
                     {
                         	    // create enemies
                              canvas.randomEnemyCount++;
                              canvas.isCreateEnemy=true;
         		    }
				}
			}
			enemyDieAnimCounter++;	
      	}//try
       catch(Exception e)
        {
         	System.out.println("err in showJumpRoundKickEnemyAnimation >> "+ e);	
      	}	  

    }//enekickanim


	/**
	 * Draws the seven-frame jump round kick. It shares Kick_frame and enemyAnimCounter with the
	 * front kick, so only one kick can be in progress at a time.
	 */
	private void showJumpRoundKickEnemyAnimation4(Graphics g,int xPos,int yPos,byte frameDelay,Image animImage)
    {
           try 
           {  
            	  switch(Kick_frame)
			      {
		            case 1: 
          	        {
	    	            //Enemy Jump RoundKick Animation
	     	            canvas.spriteArray[0].isDefenceEnabled=true;
    				    if(enemyAnimCounter==1 && (canvas.spriteArray[0].action != 208))
	    	    	    xPosition=xPosition+0;
					    get_Image(g,xPosition,yPos+8,animImage,0,82,21,47);//Body              
					    enemyX=xPosition;
					    enemyY=yPos;
					    enemyW=21;
					    enemyH=49;
			    		break;
          	        }
     		        case 2: 
    		        {
	    		        if(enemyAnimCounter==1 && (canvas.spriteArray[0].action != 208))
	    		        xPosition=xPosition+2;
					    get_Image(g,xPosition,yPos-3,animImage,21,82,26,50);//Body 
					    enemyX=xPosition;
					    enemyY=yPos-3;
					    enemyW=26;
					    enemyH=50;
				        switch(canvas.spriteArray[0].action)
	         			{
			    			case 208:
			    			break;
	         			    default:
	    	     		    if(enemyCollission())
					        {
    					        if(canvas.isJump)
				                {
						           if(canvas.isHighJump)
						           canvas.spriteArray[0].action=301;
						           else
						           if(canvas.isLongJump)
						           canvas.spriteArray[0].action=302;
				                }
				                else    
					            {	  
	                			   // A grounded hit from this kick puts the player into action
	                			   // 202, in contrast with 201 for the front kick.
	                			   canvas.spriteArray[0].action=202;
				                   canvas.spriteArray[0].frame=1;
        			            }
		        		        // A hit on frame 2 or 3 jumps straight to frame 5. Hits on frames
		        		        // 4 and 5 change the player's action but do not skip any frame.
		        		        Kick_frame=5; 
	        		    	    enemyAnimCounter=1;
                		    }
		        	     break;
                	   }
				        break;
        	        }

    			    case 3:
			        {
       			    if(enemyAnimCounter==1 && (canvas.spriteArray[0].action != 208))
    			    xPosition=xPosition-4;
					    get_Image(g,xPosition,yPos-6,animImage,47,82,22,40);//Body
 					    enemyX=xPosition;
			    		enemyY=yPos-6;
			    		enemyW=22;
			    		enemyH=40;  	               		
				    switch(canvas.spriteArray[0].action)
	    			{
					    case 208:
					    break;
	    		 	    default:
	    	    		if(enemyCollission())
   		    			{
		    		       if(canvas.isJump)
					       {
                		   if(canvas.isHighJump)
            			   canvas.spriteArray[0].action=301;
		        		   else
				           if(canvas.isLongJump)
  				    	   canvas.spriteArray[0].action=302;
				           }
				           else    
					       {	             	  
	                	   canvas.spriteArray[0].action=202;
         		    	   canvas.spriteArray[0].frame=1;
		                   }
		        	       Kick_frame=5; 
		        	       enemyAnimCounter=1;
	                	}
		        	    break;
		    	    }
					break;
		    	    }
				    case 4:
       				{
         			    if(enemyAnimCounter==1 && (canvas.spriteArray[0].action != 208))
	    			    xPosition=xPosition-5;
	    				get_Image(g,xPosition,yPos-9,animImage,69,82,30,41);//Body 
	    				enemyX=xPosition;
			    		// In frames 4 and 5 the box y (yPos-5 and yPos+1) differs from the draw y
			    		// (yPos-9 and yPos-6).
			    		enemyY=yPos-5;
			    		enemyW=30;
			    		enemyH=41;
				        switch(canvas.spriteArray[0].action)
		        		{
		    				case 208:
		    				break;
    					    default:
	    	    		    if(enemyCollission())
    					    {
    					       if(canvas.isJump)
		    		    	   {
                			      if(canvas.isHighJump)
    	        			      canvas.spriteArray[0].action=301;
			            		  else
					              if(canvas.isLongJump)
  					    	      canvas.spriteArray[0].action=302;
				               }
				               else    
					           {	             	  
                			     canvas.spriteArray[0].action=202;
			    	             canvas.spriteArray[0].frame=1;
		    	                }
                			 }
			                 break;
		                }
					    break;
		    	    }
					case 5:
			    	{
            		    if(enemyAnimCounter==1 && (canvas.spriteArray[0].action != 208))
	    				xPosition=xPosition-9;
   						get_Image(g,xPosition,yPos-6,animImage,99,82,49,40);
		    			enemyX=xPosition; 
			    		enemyY=yPos+1;
			    		enemyW=49;
			    		enemyH=40;
				        switch(canvas.spriteArray[0].action)
		        		{
	    					case 208:
	    					break;
	    				    default:
    	    				if(enemyCollission())
      					    {
    				            if(canvas.isJump)
		    		    	    {
	            			       if(canvas.isHighJump)
    			    		       canvas.spriteArray[0].action=301;
			            		   else
                		    	   if(canvas.isLongJump)
  				    		       canvas.spriteArray[0].action=302;
				                }
				                else    
					            {	             	  
                                    canvas.spriteArray[0].action=202;
			    	                canvas.spriteArray[0].frame=1;
 		    		            }
			                    break;
			                }
            		    	break;
	                    }
			    		break;
                    }
			    	// Frames 6 and 7 only draw. They leave the previous frame's collision box in
			    	// the fields, but no hit test runs on them.
			    	case 6:
		    		{
            		    if(enemyAnimCounter==1 && (canvas.spriteArray[0].action != 208))
	    				xPosition=xPosition+16;
  					    get_Image(g,xPosition,yPos+5,animImage,0,0,21,49);//Body 
			    		break;
    	    		}
                
					case 7:
					{
				   		  get_Image(g,xPosition,yPos+5,animImage,0,0,21,49);//Body 
			    	      canvas.spriteArray[0].defenceFrame=1;
		    	      break;
		     		}
			    }//switch

		        // The frame advance and the wrap to frame 1 follow the same rules as the front
		        // kick.
		        if(enemyAnimCounter>=frameDelay)
			    {
	    			enemyAnimCounter=0;
				    Kick_frame++;
				    if(Kick_frame >7)
				    {
	    			  Kick_frame=1;
                      isSideKickAnim=false;
			    	}
				}
		        enemyAnimCounter++;	
		        
        }//try
       catch(Exception e)
        {
	    	System.out.println("err in showJumpRoundKickEnemyAnimation2 >> "+e);	
      	}
    }//enekickanim

    /**
     * Draws the death after a double kick and marks destroyEnemy[7] at the end. It uses
     * sideKick_Die_frame and enemyDieAnimCounter, shared with the round-kick death.
     */
    private void showDoubleKickEnemyDieAnimation7(Graphics g,int xPos,int yPos,byte frameDelay,Image animImage)
    {
    	try 
         {   
  			  switch(sideKick_Die_frame)
			   {
		    	 //Die Animation for double kick
		    	 
	    		 case 1:
	    		 {
 	    		    canvas.jumpSideCollision=false;     
	    		    canvas.leftCollisionFlag=false;
	    		    canvas.rightCollisionFlag=false;

 		 		 	canvas.playSound(11);
				     switch(enemyDieAnimCounter)
	    	         {
	    		    	 case 1:
	    		    	  xPosition=xPosition-5;
	    		    	 break;
	    	         }
					 get_Image(g,xPosition,yPos+6,animImage,81,52,45,29);
	                 get_Image(g,xPosition+12,yPos+3+6,image[4],0,44,12,12);//Head 
				     enemyX=xPos;
		    		 enemyY=yPos;
			    	 enemyW=45;
			    	 enemyH=29;
					 break;
	    		 }
			 	 
    			 case 2:
	    		 {    	    	 switch(enemyDieAnimCounter)
	    	         {
	    		    		 case 1:
	    		    		 // The slide goes -5, +20, +27, +14, for a net 56 pixels right before
	    		    		 // the fixed final pose.
	    		    		 xPosition=xPosition+20;
	    		    		 break;
	    	             }

					 get_Image(g,xPosition,yPos+6,animImage,81,52,45,29);
	                 get_Image(g,xPosition+12,yPos+3+6,image[4],0,44,12,12);//Head 
				     enemyX=xPos;
		    		 enemyY=yPos;
			    	 enemyW=30;
			    	 enemyH=38;
					 break;
	    		 }
			    case 3:
	    		 {    	    	     switch(enemyDieAnimCounter)
				    	          {
					    		      case 1:
		    		    		      xPosition=xPosition+27;
	    				    	      break;
	    		    	          }

	    				 get_Image(g,xPosition,yPos+33,animImage,126,52,49,15);//Body && Leg
	                 get_Image(g,xPosition+12,yPos-8+33,image[4],12,44,14,8);//Head 
	    				 enemyX=xPos;
			    		 enemyY=yPos;
				    	 enemyW=30;
				    	 enemyH=26;
				 	     break;
	    		 }

		    	 case 4:
	    		 {
		 		    switch(enemyDieAnimCounter)
	    	              {
		    		      case 1:
	    		    		xPosition=xPosition+14;
	    		    		break;
	    	              }

				     get_Image(g,xPosition,yPos+40,animImage,126,67,55,15);//Body && Leg
	                 get_Image(g,xPosition+26,yPos+40-1,image[4],26,44,10,12);//Head 
	    				 enemyX=xPos;
			    		 enemyY=yPos;
				    	 enemyW=30;
				    	 enemyH=26;
				         break;
	    		 }
			 
    			 case 5:
	    	     case 6:
                 case 7:
					{
				   		  get_Image(g,xPosition,yPos+42,animImage,126,67,55,15);//Body && Leg
			    	      break;
			        }
			}

            handleEnemyLife();
			// The timing, the wrap to frame 1 and the spawn request follow the same rules as the
			// other death animations.
			if(enemyDieAnimCounter>=frameDelay)
		    {
	    	  enemyDieAnimCounter=0;
			  sideKick_Die_frame++;
				if(sideKick_Die_frame >7)
				{
    				 canvas.destroyEnemy[7] = true;
			    	 sideKick_Die_frame=1;
		    		 enemyDieAnimCounter=1;
                     if(canvas.isStartRandomEnemyFlag)
                      if(!canvas.isCreateEnemy)
                     {
                                //   create enemies
                              canvas.randomEnemyCount++;
				          	  canvas.isCreateEnemy=true;
          		    }
				}
			}
			enemyDieAnimCounter++;	
		} //try
		catch(Exception e)
		{
    		 // Any exception is only printed, so the frame state stays wherever the failure left
    		 // it.
    		 System.out.println("err in showDoubleKickEnemyAnimation >> "+ e);	
		}
    }//EnemyDieAnim
}//Enemy
