import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Enemy sprite whose drawing methods also move the enemy, update its collision box and change
 * shared state on the canvas and on spriteArray[0].
 */
public class Enemy extends Sprite{
	
	public static Image []image;
	private GameCanvas canvas;
	/**
	 * Collision box, rewritten by each drawn frame so that hit tests match the pose on screen.
	 */
	int enemyH,enemyW,enemyX,enemyY; 
	
	/**
	 * Reset to 50 whenever a hit frame's collision sends the player back, so an interrupted
	 * sequence starts again at full life.
	 */
	int enemyLife = 50;
    boolean isPunchtoRoundKick = false;
    
	/**
	 * Tick counter within the current death frame. It is reset to 0 and then incremented, so every
	 * frame starts at 1.
	 */
	byte enemyDieAnimCounter;
	byte enemyAnimCounter;
	
	boolean isSideKickAnim;
	
	/**
	 * Frame number of the hit sequence, 1 to 7, wrapping back to 1.
	 */
	byte Kick_frame;
	/**
	 * Frame number of the death sequence, 1 to 7, wrapping back to 1.
	 */
	byte Kick_Die_frame;
	
	//Enemy Punch Animations.
	
	//Death Animation
		 private void showPunchEnemyDieAnimation8(Graphics g, int xPos, int yPos, byte frameDelay,  Image imgMain) {
			    try {
			        switch (Kick_Die_frame) {
			            case 1:
			                // The collision flags are cleared on the first death frame so a dying
			                // enemy no longer blocks the player.
			                canvas.jumpSideCollision = false;
			                canvas.leftCollisionFlag = false;
							canvas.rightCollisionFlag = false;
							// This is inside case 1, so the sound is requested on every tick of
							// frame 1, not once.
							canvas.playSound(11);
		                     // The offset is applied only on the first tick of a frame, so it is
		                     // not multiplied by frameDelay. Over frames 1 to 6 the body drifts
		                     // 8+9+10+25+17+15 = 84 pixels to the right.
		                     switch (enemyDieAnimCounter) {
				                case 1:
				                   xPosition = xPosition + 8;
				                   break;
			                }
			                
							get_Image(g, xPosition, (yPos + 4), imgMain, 102, 100, 27, 45);//body
	                        get_Image(g, xPosition + 4, (yPos+4) + 1, image[4], 00, 44, 12, 12);//hand
						    break;
	                        
			            case 2:
		                     switch (enemyDieAnimCounter) {
				                case 1:
				                   xPosition = xPosition + 9;
				                   break;
			                }
			                get_Image(g, xPosition, (yPos + 10), imgMain, 98, 51, 34, 36);//body
	                        get_Image(g, xPosition + 9, (yPos - 5) + 10, image[4], 12, 44, 14, 8);//hand
						    break;
						    
	                    case 3:
	                    	 switch (enemyDieAnimCounter) {
				                case 1:
				                   xPosition = xPosition + 10;
				                   break;
			                 }
	                        get_Image(g, xPosition, (yPos + 11), imgMain, 57, 149, 55, 15);//body
	                        get_Image(g, xPosition + 27, (yPos - 8) + 11, image[4], 26, 44, 10, 12);//hand
							break;
							
	                    case 4:
	                    	 switch (enemyDieAnimCounter) {
				                case 1:
				                   xPosition = xPosition + 25;
				                   break;
			                 }
	                    	get_Image(g, xPosition, (yPos + 17), imgMain, 00, 149, 57, 12);//body
	                        get_Image(g, xPosition + 30, (yPos+17), image[4], 26, 44, 10, 12);//hand
							break;
	                    
	                    case 5:
	                    	   switch (enemyDieAnimCounter) {
					                case 1:
					                   xPosition = xPosition + 17;
					                   break;
				               }
	                    	get_Image(g, xPosition, (yPos + 39), imgMain, 57, 149, 55, 15);//body
	                        get_Image(g, xPosition + 27, (yPos -7) + 39, image[4], 26, 44, 10, 12);//hand
	                    	break;
	                        
	                    case 6:
	                    	switch (enemyDieAnimCounter) {
				                case 1:
				                   xPosition = xPosition + 15;
				                   break;
			               }
	                     	get_Image(g, xPosition, (yPos+44), imgMain, 00, 149, 57, 12);//body
	                        get_Image(g, xPosition + 30, (yPos -1) + 44,image[4], 26, 44, 10, 12);
	                    	break;
	                        
	                    // Final frame keeps only the body on the ground, with no offset, until the
	                    // sequence wraps.
	                    case 7:
	                    	get_Image(g, xPosition, (yPos+44), imgMain, 00, 149, 57, 12);
	                    	break;
			             
			        }
			         
	       
	            //****************** for health bar************************
	            handleEnemyLife();
		    	//**********************************************
			       
			         
			        if (enemyDieAnimCounter >= frameDelay) {
			            enemyDieAnimCounter = 0;
			            Kick_Die_frame++;
			            
			            // Passing frame 7 ends the death. The counters are reset to frame 1 so the
			            // object can be reused.
			            if (Kick_Die_frame > 7) {
			            	canvas.destroyEnemy[8] = true;
			            	Kick_Die_frame = 1;
			            	enemyDieAnimCounter = 1;
			            	
			            	// isCreateEnemy guards the count, so one finished death adds at most
			            	// one to randomEnemyCount until the canvas clears the flag.
			            	if (canvas.isStartRandomEnemyFlag && !canvas.isCreateEnemy) {
			            		canvas.randomEnemyCount++;
			            		canvas.isCreateEnemy = true;
							}
			            	
			            	}
			        }
			        
			        enemyDieAnimCounter++;
			       
			        
			    } catch (Exception e) {
			        StringBuffer err = new StringBuffer();
			        err.append("err in Punch enemy Die 8 >> ").append(e);
			        System.out.println(err.toString());
			    }
			}//end punch enemy die animation
		 
		 
		//Front Side Hit Animation
		 private void showPunchEnemyHitAnimation8(Graphics g, int xPos, int yPos, byte frameDelay,  Image imgMain) {
			    try {
			        switch (Kick_frame) {
			            case 1:
			            	// Turns on the player's defence at the start of the sequence. Frame 7
			            	// sets defenceFrame back to 1 at the end.
			            	canvas.spriteArray[0].isDefenceEnabled = true;
			            	// Each step is applied only on the first tick of its frame. It is
			            	// skipped while the player's action is 208, so the enemy does not
			            	// drift during that action.
			            	if (enemyAnimCounter == 1 && canvas.spriteArray[0].action != 208) {
			    				xPosition = (xPosition + 0);
			    				}
			                get_Image(g, xPosition, yPos, imgMain, 0, 0, 21, 49);
			                enemyX = xPosition;
			                enemyY = yPos;
			                enemyW = 21;
			                enemyH = 49;
			                break;
	                        
	                    //EnemyPunchBackHit
	                    case 2:
	                    	if (enemyAnimCounter == 1 && canvas.spriteArray[0].action != 208) {
			    				xPosition = (xPosition - 5);
			    				}
	                        get_Image(g, xPosition, yPos, imgMain, 1, 164, 32, 49);
	                        enemyX = xPosition;
		                    enemyY = yPos+2;
		                    enemyW = 32;
		                    enemyH = 49;
		                    break;
	                        
	                    case 3:
	                    	if (enemyAnimCounter == 1 && canvas.spriteArray[0].action != 208) {
				    				xPosition = (xPosition - 6);
				    				}
	                        get_Image(g, xPosition, yPos, imgMain, 32, 164, 42, 49);
	                        enemyX = xPosition;  
	                        enemyY = yPos+10; 
	                        enemyW = 42;
	                        enemyH = 49;
	                        
	                        // Frames 3 to 5 can push the player back. When the boxes touch, the
	                        // player is set to 301 for a high jump, 302 for a long jump, or 201
	                        // from frame 1 on the ground. Hit count, life and the combo flag are
	                        // reset at the same time.
	                        switch(canvas.spriteArray[0].action){
	            		      case 208:
	            		    	  break;
	            		    	  
	            		    	default:
	            		    	if (enemyCollission()) {
	    	    					// If isJump is set but neither isHighJump nor isLongJump is,
	    	    					// the player's action is left unchanged, while the resets
	    	    					// below still run.
	    	    					if (canvas.isJump) {
	    	    						if (canvas.isHighJump) {//HighJmp
	    	    							canvas.spriteArray[0].action = 301;
	    								} else if (canvas.isLongJump) {//LongJmp
	    									canvas.spriteArray[0].action = 302;
	    								}
	    							} else{
	    								canvas.spriteArray[0].action = 201;
	    								canvas.spriteArray[0].frame = 1;
	    							}
	    	    					hitCounter = 0;
	    	    					enemyLife = 50;
	    	    		            isPunchtoRoundKick = false;
	    	    				}
	            		      break;
	            		    }
	                        break;
	                       
	                    case 4:
	                    	if (enemyAnimCounter == 1 && canvas.spriteArray[0].action != 208) {
		    				     xPosition = (xPosition - 6);
		    				}
	                    	get_Image(g, xPosition, yPos-1, imgMain, 74, 164, 30, 51);
	                        enemyX = xPosition;  
	                        enemyY = yPos+12; 
	                        enemyW = 30;
	                        enemyH = 51;
	                        
	                        switch(canvas.spriteArray[0].action){
	            		      case 208:
	            		    	  break;
	            		    	default:
	            		    	if (enemyCollission()) {
	    	    					if (canvas.isJump) {
	    	    						if (canvas.isHighJump) {//HighJmp
	    	    							canvas.spriteArray[0].action = 301;
	    								} else if (canvas.isLongJump) {//LongJmp
	    									canvas.spriteArray[0].action = 302;
	    								}
	    							} else{
	    								canvas.spriteArray[0].action = 201;
	    								canvas.spriteArray[0].frame = 1;
	    							}
	    	    					hitCounter = 0;
							        enemyLife = 50;
	    	    		            isPunchtoRoundKick = false;
	    	    		            // Only frame 4 plays the sound when it pushes the player back.
	    	    		            canvas.playSound(11);
	    	    				}
	            		      break;
	            		   }
	                    	break;
	                       
	                    case 5:
	                    	 if (enemyAnimCounter == 1 && canvas.spriteArray[0].action != 208) {
		    				     xPosition = (xPosition + 4);
		    				 }
	                    	get_Image(g, xPosition, yPos+1, imgMain, 104, 164, 42, 49);
	                        enemyX = xPosition;  
	                        enemyY = yPos+1; 
	                        enemyW = 42;
	                        enemyH = 49;
	                        
	                        switch(canvas.spriteArray[0].action){
	            		      // In frame 5, action 208 also resets the hit count and life, even
	            		      // without a collision.
	            		      case 208:
	            		    	  hitCounter = 0;
			    	              enemyLife = 50;
	            		    	  break;
	            		    	  
	            		    	default:
	            		    	if (enemyCollission()) {
	    	    					if (canvas.isJump) {
	    	    						if (canvas.isHighJump) {//HighJmp
	    	    							canvas.spriteArray[0].action = 301;
	    								} else if (canvas.isLongJump) {//LongJmp
	    									canvas.spriteArray[0].action = 302;
	    								}
	    							} else{
	    								canvas.spriteArray[0].action = 201;
	    								canvas.spriteArray[0].frame = 1;
	    							}
	    	    					hitCounter = 0;
	    	    					enemyLife = 50;
	    	    		            isPunchtoRoundKick = false;
	    	    				}
	            		      break;
	            		    }
	                        break;
	                       
	                    case 6:
	                    	if (enemyAnimCounter == 1 && canvas.spriteArray[0].action != 208) {
				    			xPosition = (xPosition + 13);
				    		}
	                    	get_Image(g, xPosition, yPos, imgMain, 0, 0, 21, 49);
	                        enemyX = xPosition;  
	                        enemyY = yPos; 
	                        // The box width here is 25 while the drawn region is 21 wide.
	                        enemyW = 25;
	                        enemyH = 49;
	                        break;
	                       
	                    case 7:
	                    	if (enemyAnimCounter == 1 && canvas.spriteArray[0].action != 208) {
		    				xPosition = (xPosition + 0);
		    				}
	                        get_Image(g, xPosition, yPos, imgMain, 0, 0, 21, 49);
	                        enemyX = xPosition;
	                        enemyY = yPos;
	                        enemyW = 21;
	                        enemyH = 49;
	                        
	                        // Last frame hands the player back to the first defence frame.
	                        canvas.spriteArray[0].defenceFrame = 1;
	                        break;
	                }

		            if (enemyAnimCounter >= frameDelay) {
		                enemyAnimCounter = 0;
		                Kick_frame++;
		                // After frame 7 the sequence wraps to frame 1 and clears isSideKickAnim,
		                // which ends the hit state.
		                if (Kick_frame > 7) {
		                	Kick_frame = 1;
		                	isSideKickAnim = false;
		                	}
		            }
		            enemyAnimCounter++;
		        } catch (Exception e) {
		            StringBuffer err = new StringBuffer();
		            err.append("err in showFrontKickEnemyAnimation5 >> ").append(e);
		            System.out.println(err.toString());
		        }
			}
		 
    /**
     * Block pose driven by the player's punchFrame, not by a counter of its own. This method never
     * advances punchFrame, and frameDelay does not change the timing.
     */
    private void showPunchEnemyDefenceAnimation6(Graphics g, int xPos, int yPos, byte frameDelay,  Image imgMain) {
	    try {
	        switch (canvas.spriteArray[0].punchFrame) {
	        case 1:
	        	get_Image(g, xPosition, yPos, imgMain, 0, 0, 21, 49);
	        	//for collision
	        	enemyX = xPosition;
	        	enemyY = yPos;
	        	enemyW = 21;
	        	enemyH = 49;
	             break;
			// Cases fall through on purpose. The first value of each group of four applies its
			// shift and sound once, then shares the drawing below. The shifts -2, +2, -2, +2, 0
			// cancel out over a full punch.
			case 2:
				xPosition -= 2;
				// The sound is played as the guard goes up on frame 2, and again on frame 14.
				canvas.playSound(8);
			case 3:
			case 4:
			case 5:
				get_Image(g, xPosition, (yPos + 2), imgMain, 162, 0, 21, 49);//body
		        get_Image(g, xPosition - 5, (yPos+2), image[4], 12, 44, 14, 8);//for stroke of the hand
				break;
			case 6:
				xPosition += 2;
			case 7:
			case 8:
			case 9:
				  get_Image(g, xPosition, (yPos + 1), imgMain, 153, 51, 21, 49);//body
			      get_Image(g, xPosition - 1, (yPos+1), image[4], 0, 44, 12, 12);//for stroke of the hand
				break;
			case 10:
				xPosition -= 2;
			case 11:
			case 12:
			case 13:
				  get_Image(g, xPosition, (yPos + 1), imgMain, 153, 51, 21, 49);//body
			      get_Image(g, xPosition, (yPos+1) - 1, image[4], 12, 44, 14, 8);//for stroke of the hand
				break;
			
			case 14:
				xPosition += 2;
				canvas.playSound(8);
			case 15:
			case 16:
			case 17:
	       		get_Image(g, xPosition, yPos + 5, imgMain, 146, 164, 25, 45);//body
	            get_Image(g, xPosition+3, yPos+5, image[4], 0, 42, 12, 12);//for stroke of the hand
				break;
				
			case 18:
				xPosition += 0;
			case 19:
			case 20:
			case 21:
				get_Image(g, xPosition, yPos + 2, imgMain, 162, 0, 21, 49);//body
				get_Image(g, xPosition - 5, yPos + 2, image[4], 12, 44, 14, 8);//for stroke of the hand
				break;
				
			// Any punchFrame beyond 21 ends the exchange. It clears the jump and punch flags on
			// the canvas, and the frame, punchFrame and action fields inherited from Sprite.
			default:
				get_Image(g, xPosition, yPos, imgMain, 0, 0, 21, 49);
				canvas.isJump = false;
				frame = 1;//default frame
				canvas.punchFlag = false;
				punchFrame = 1;
				action =0;
				break;
	        }


	    } catch (Exception e) {
	        StringBuffer err = new StringBuffer();
	        err.append("err in showKickEnemyAnimation2 >> ").append(e);
	        System.out.println(err.toString());
	    }
	}
    
    //---------------------------------------------------------------------------
	//Death Animation
	private void showPunchEnemyDieAnimation6(Graphics g, int xPos, int yPos, byte frameDelay,  Image imgMain) {
		    try {
		        switch (Kick_Die_frame) {
		            case 1:
		                // Clears collision so the dying enemy no longer blocks the player.
		                canvas.jumpSideCollision = false;
		                canvas.leftCollisionFlag = false;
						canvas.rightCollisionFlag = false;
						canvas.playSound(11);
	                     // The shift is applied only on the first tick of each frame, so the total
	                     // is independent of frameDelay.
	                     switch (enemyDieAnimCounter) {
			                case 1:
			                   xPosition = xPosition + 8;
			                   break;
		                }
		                
						get_Image(g, xPosition, (yPos + 4), imgMain, 102, 100, 27, 45);//body
                        get_Image(g, xPosition + 4, (yPos+4) + 1, image[4], 00, 44, 12, 12);//hand
					    break;
                        
		            case 2:
	                     switch (enemyDieAnimCounter) {
			                case 1:
			                   xPosition = xPosition + 9;
			                   break;
		                }
		                get_Image(g, xPosition, (yPos + 10), imgMain, 98, 51, 34, 36);//body
                        get_Image(g, xPosition + 9, (yPos - 5) + 10, image[4], 12, 44, 14, 8);//hand
					    break;
					    
                    case 3:
                    	 switch (enemyDieAnimCounter) {
			                case 1:
			                   xPosition = xPosition + 10;
			                   break;
		                 }
                        get_Image(g, xPosition, (yPos + 11), imgMain, 57, 149, 55, 15);//body
                        get_Image(g, xPosition + 27, (yPos - 8) + 11, image[4], 26, 44, 10, 12);//hand
						break;
						
                    case 4:
                    	 switch (enemyDieAnimCounter) {
			                case 1:
			                   xPosition = xPosition + 25;
			                   break;
		                 }
                    	get_Image(g, xPosition, (yPos + 17), imgMain, 00, 149, 57, 12);//body
                        get_Image(g, xPosition + 30, (yPos+17), image[4], 26, 44, 10, 12);//hand
						break;
                    
                    case 5:
                    	   switch (enemyDieAnimCounter) {
				                case 1:
				                   xPosition = xPosition + 17;
				                   break;
			               }
                    	get_Image(g, xPosition, (yPos + 39), imgMain, 57, 149, 55, 15);//body
                        get_Image(g, xPosition + 27, (yPos -7) + 39, image[4], 26, 44, 10, 12);//hand
                    	break;
                        
                    case 6:
                    	switch (enemyDieAnimCounter) {
			                case 1:
			                   xPosition = xPosition + 15;
			                   break;
		               }
                     	get_Image(g, xPosition, (yPos+44), imgMain, 00, 149, 57, 12);//body
                        get_Image(g, xPosition + 30, (yPos -1) + 44,image[4], 26, 44, 10, 12);
                    	break;
                        
                    case 7:
                    	get_Image(g, xPosition, (yPos+44), imgMain, 00, 149, 57, 12);
                    	break;
		             
		        }
		         
       
            //****************** for health bar************************
            handleEnemyLife();
	    	//**********************************************
		       
		         
		        if (enemyDieAnimCounter >= frameDelay) {
		            enemyDieAnimCounter = 0;
		            Kick_Die_frame++;
		            
		            // After frame 7, record the kill and rewind for reuse. The random spawn count
		            // below rises at most once per isCreateEnemy cycle.
		            if (Kick_Die_frame > 7) {
		            	canvas.destroyEnemy[6] = true;
		            	Kick_Die_frame = 1;
		            	enemyDieAnimCounter = 1;
		            	
		            	if (canvas.isStartRandomEnemyFlag && !canvas.isCreateEnemy) {
		            		canvas.randomEnemyCount++;
		            		canvas.isCreateEnemy = true;
						}
		            	
		            	}
		        }
		        
		        enemyDieAnimCounter++;
		       
		        
		    } catch (Exception e) {
		        StringBuffer err = new StringBuffer();
		        err.append("err in showKickEnemyDieAnimation2 >> ").append(e);
		        System.out.println(err.toString());
		    }
		}//end punch back enemy die animation
	 
	 
	//Front Side Hit Animation
	 private void showPunchEnemyHitAnimation6(Graphics g, int xPos, int yPos, byte frameDelay,  Image imgMain) {
		    try {
		        switch (Kick_frame) {
		            case 1:
		            	canvas.spriteArray[0].isDefenceEnabled = true;
		            	// Offsets apply only on the first tick of a frame, and not during player
		            	// action 208.
		            	if (enemyAnimCounter == 1 && canvas.spriteArray[0].action != 208) {
		    				xPosition = (xPosition + 0);
		    				}
		                get_Image(g, xPosition, yPos, imgMain, 0, 0, 21, 49);
		                enemyX = xPosition;
		                enemyY = yPos;
		                enemyW = 21;
		                enemyH = 49;
		                break;
                        
                    //EnemyPunchBackHit
                    case 2:
                    	if (enemyAnimCounter == 1 && canvas.spriteArray[0].action != 208) {
		    				xPosition = (xPosition - 5);
		    				}
                        get_Image(g, xPosition, yPos, imgMain, 1, 164, 32, 49);
                        enemyX = xPosition;
	                    enemyY = yPos+2;
	                    enemyW = 32;
	                    enemyH = 49;
	                    break;
                        
                    case 3:
                    	if (enemyAnimCounter == 1 && canvas.spriteArray[0].action != 208) {
			    				xPosition = (xPosition - 6);
			    				}
                        get_Image(g, xPosition, yPos, imgMain, 32, 164, 42, 49);
                        enemyX = xPosition;  
                        enemyY = yPos+10; 
                        enemyW = 42;
                        enemyH = 49;
                        
                        // Frames 3 to 5 set the player to 301, 302 or 201 on contact and reset hit
                        // count, life and the combo flag.
                        switch(canvas.spriteArray[0].action){
            		      case 208:
            		    	  break;
            		    	  
            		    	default:
            		    	if (enemyCollission()) {
    	    					if (canvas.isJump) {
    	    						if (canvas.isHighJump) {//HighJmp
    	    							canvas.spriteArray[0].action = 301;
    								} else if (canvas.isLongJump) {//LongJmp
    									canvas.spriteArray[0].action = 302;
    								}
    							} else{
    								canvas.spriteArray[0].action = 201;
    								canvas.spriteArray[0].frame = 1;
    							}
    	    					hitCounter = 0;
    	    					enemyLife = 50;
    	    		            isPunchtoRoundKick = false;
    	    				}
            		      break;
            		    }
                        break;
                       
                    case 4:
                    	if (enemyAnimCounter == 1 && canvas.spriteArray[0].action != 208) {
	    				     xPosition = (xPosition - 6);
	    				}
                    	get_Image(g, xPosition, yPos-1, imgMain, 74, 164, 30, 51);
                        enemyX = xPosition;  
                        enemyY = yPos+12; 
                        enemyW = 30;
                        enemyH = 51;
                        
                        switch(canvas.spriteArray[0].action){
            		      case 208:
            		    	  break;
            		    	default:
            		    	if (enemyCollission()) {
    	    					if (canvas.isJump) {
    	    						if (canvas.isHighJump) {//HighJmp
    	    							canvas.spriteArray[0].action = 301;
    								} else if (canvas.isLongJump) {//LongJmp
    									canvas.spriteArray[0].action = 302;
    								}
    							} else{
    								canvas.spriteArray[0].action = 201;
    								canvas.spriteArray[0].frame = 1;
    							}
    	    					hitCounter = 0;
						        enemyLife = 50;
    	    		            isPunchtoRoundKick = false;
    	    				}
            		      break;
            		   }
                    	break;
                       
                    case 5:
                    	 if (enemyAnimCounter == 1 && canvas.spriteArray[0].action != 208) {
	    				     xPosition = (xPosition + 4);
	    				 }
                    	get_Image(g, xPosition, yPos+1, imgMain, 104, 164, 42, 49);
                        enemyX = xPosition;  
                        enemyY = yPos+1; 
                        enemyW = 42;
                        enemyH = 49;
                        
                        switch(canvas.spriteArray[0].action){
            		      // Action 208 in frame 5 resets hit count and life without a collision
            		      // test.
            		      case 208:
            		    	  hitCounter = 0;
		    	              enemyLife = 50;
            		    	  break;
            		    	  
            		    	default:
            		    	if (enemyCollission()) {
    	    					if (canvas.isJump) {
    	    						if (canvas.isHighJump) {//HighJmp
    	    							canvas.spriteArray[0].action = 301;
    								} else if (canvas.isLongJump) {//LongJmp
    									canvas.spriteArray[0].action = 302;
    								}
    							} else{
    								canvas.spriteArray[0].action = 201;
    								canvas.spriteArray[0].frame = 1;
    							}
    	    					hitCounter = 0;
    	    					enemyLife = 50;
    	    		            isPunchtoRoundKick = false;
    	    				}
            		      break;
            		    }
                        break;
                       
                    case 6:
                    	if (enemyAnimCounter == 1 && canvas.spriteArray[0].action != 208) {
			    			xPosition = (xPosition + 13);
			    		}
                    	get_Image(g, xPosition, yPos, imgMain, 0, 0, 21, 49);
                        enemyX = xPosition;  
                        enemyY = yPos; 
                        // The box is wider than the 21-pixel image drawn here.
                        enemyW = 25;
                        enemyH = 49;
                        break;
                       
                    case 7:
                    	if (enemyAnimCounter == 1 && canvas.spriteArray[0].action != 208) {
	    				xPosition = (xPosition + 0);
	    				}
                        get_Image(g, xPosition, yPos, imgMain, 0, 0, 21, 49);
                        enemyX = xPosition;
                        enemyY = yPos;
                        enemyW = 21;
                        enemyH = 49;
                        
                        // Returns the player to the first defence frame.
                        canvas.spriteArray[0].defenceFrame = 1;
                        break;
                }

	            if (enemyAnimCounter >= frameDelay) {
	                enemyAnimCounter = 0;
	                Kick_frame++;
	                // After frame 7 the sequence wraps to frame 1 and clears isSideKickAnim.
	                if (Kick_frame > 7) {
	                	Kick_frame = 1;
	                	isSideKickAnim = false;
	                	}
	            }
	            enemyAnimCounter++;
	        } catch (Exception e) {
	            StringBuffer err = new StringBuffer();
	            err.append("err in showFrontKickEnemyAnimation5 >> ").append(e);
	            System.out.println(err.toString());
	        }
		}
}
