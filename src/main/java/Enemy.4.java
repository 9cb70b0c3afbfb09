import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Enemy extends Sprite
{
   
   public byte enemyType = 1;
   /**
    * Shared by all enemies; index 4 holds the smoke and effect frames drawn over death and guard
    * poses.
    */
   public static Image []image;
   private GameCanvas canvas;
  boolean collided =false;

   /**
    * enemyX, enemyY, enemyW and enemyH are the hit box the animation methods refresh each frame,
    * and it can differ from the drawn sprite. For example, rolling frame 2 is drawn at y+9 but its
    * box starts at y+5.
    */
   int enemyH;
   int enemyW;
   int enemyX;
   int enemyY;
 /**
  * Starts at 50 and is reduced in steps of 5 by handleEnemyLife.
  */
 int enemyLife = 50;
  boolean isPunchtoRoundKick = false;
  boolean isQTEUsed = false; 
  byte enemyDieAnimCounter;
  byte enemyAnimCounter;
  boolean isSideKickAnim;
  byte rolling_frame;
  byte rolling_Die_frame;
  byte Kick_frame;
  byte Kick_Die_frame;

   private void showRollingEnemyDieAnimation1(Graphics g, int x, int y, byte Delay,
    		Image image)
    	{

    		try {
    			// code for enemy type 1

    			switch (rolling_Die_frame) {
    			case 1: {
    				try {

    					// Code for Stop player to get hit by Enemy
    					canvas.jumpSideCollision = false;
    					canvas.leftCollisionFlag = false;
    					canvas.rightCollisionFlag = false;

    					// Code for PLAY Sound
    					canvas.playSound(11);
    					// code for Explode Smoke
    					switch (enemyDieAnimCounter) {
    					case 1: {
    						// Frame 1 lasts a single call: it snaps to 22 pixels right of the
    						// player, resets the counter and advances the frame itself, so the
    						// smoke shifts in the later frames start from there.
    						xPosition = canvas.spriteArray[0].xPosition + 22;
    						xPosition -= 0;
    						enemyDieAnimCounter = 0;
    						rolling_Die_frame++;
    						break;
    					}
    					default:
    						break;
    					}

    					get_Image(g, xPosition, y, image, 0, 0, 21, 42);
    					get_Image(g, xPosition - 3, y + 3, this.image[4], 0, 44, 12, 12);
    					// The hit box here takes the x argument, not the drawn xPosition, so it
    					// does not follow the death slide.
    					enemyX = x;
    					enemyY = y;
    					enemyW = 21;
    					enemyH = 42;

    				} catch (Exception dieAnim1_1_EX) {
    					System.out
    							.println("In case ...1 Exception==>" + dieAnim1_1_EX);
    				}

    			}
    				break;

    			case 2: {
    				try {
    					// code for Explode Smoke
    					switch (enemyDieAnimCounter) {
    					case 1: {
    						xPosition += 13;
    						break;
    					}
    					default:
    						break;
    					}

    					get_Image(g, xPosition, y, image, 120, 0, 36, 38);
    					get_Image(g, xPosition + 3, y - 4, this.image[4], 12, 44, 14, 8);

    					enemyX = x;
    					enemyY = y;
    					enemyW = 36;
    					enemyH = 38;
    				} catch (Exception dieAnim1_2_EX) {
    					System.out
    							.println("In case ...2 Exception==>" + dieAnim1_2_EX);
    				}

    			}
    				break;

    			case 3: {
    				try {

    					// code for Explode Smoke
    					switch (enemyDieAnimCounter) {
    					case 1: {
    						xPosition += 24;
    						break;
    					}
    					default:
    						break;
    					}

    					get_Image(g, xPosition, y + 3, image, 84, 0, 36, 32);
    					get_Image(g, xPosition + 20, y + 6, this.image[4], 37, 44, 12, 12);

    					enemyX = x;
    					enemyY = y;
    					enemyW = 36;
    					enemyH = 32;
    				} catch (Exception dieAnim1_3_EX) {
    					System.out
    							.println("In case ...3 Exception==>" + dieAnim1_3_EX);
    				}

    			}
    				break;

    			case 4: {
    				try {

    					// code for Explode Smoke
    					switch (enemyDieAnimCounter) {
    					case 1: {
    						xPosition += 27;
    						break;
    					}
    					default:
    						break;
    					}

    					get_Image(g, xPosition, y + 36, image, 0, 42, 57, 15);

    					enemyX = x;
    					enemyY = y;
    					enemyW = 50;
    					enemyH = 15;

    				} catch (Exception dieAnim1_4_EX) {
    					System.out
    							.println("In case ...4 Exception==>" + dieAnim1_4_EX);
    				}

    			}
    				break;

    			}
    			// code for enemyLife
    				handleEnemyLife();

    			if (enemyDieAnimCounter >= Delay) {

    				enemyDieAnimCounter = 0;
    				rolling_Die_frame++;
    				// Frames past 5 end the death: destroyEnemy[1] is set, the frame and counter
    				// are rewound, and the random-enemy count rises only when no creation is
    				// already pending. isCreateEnemy keeps two deaths from counting twice before
    				// the canvas acts on it.
    				if (rolling_Die_frame > 5) {
    					canvas.destroyEnemy[1] = true;
    					rolling_Die_frame = 1;
    					enemyDieAnimCounter = 1;
    					if(canvas.isStartRandomEnemyFlag && !canvas.isCreateEnemy)
    					{
    						canvas.randomEnemyCount++;
    						canvas.isCreateEnemy = true;
    					}
    					
    				}
    			}
    			enemyDieAnimCounter++;

    		} catch (Exception e) {
    			System.out.println("err in showSideKickEnemyAnimation >> " + e);
    		}
    	}

   
   private void showRollingEnemyAnimation1(Graphics g, int x, int y, byte delay,
			Image image) {

		try {
			// code for enemy type 1
			switch (rolling_frame) {
			case 1: {
				// The step left happens once per frame, not on every call, and is skipped while
				// the player's action is 208. A full cycle moves 5+10+8+12+7 = 42 pixels left.
				if ((enemyAnimCounter == 1)) {

					if (canvas.spriteArray[0].action != 208) {
						xPosition -= 5;
					} 
				}
				get_Image(g, xPosition, y, image, 0, 0, 21, 42);
				enemyX = xPosition;
				enemyY = y;
				enemyW = 21;
				enemyH = 42;

				// COL Code for HIT ANIM Checking
				switch (canvas.spriteArray[0].action) {
				case 208:
					break;
				default:
					// On a jump that is neither high nor long, the player's action is left
					// unchanged. On the ground, action becomes 201 and restarts at frame 1.
					if (enemyCollission()) {

						if (canvas.isJump) {
							if (canvas.isHighJump) {
								canvas.spriteArray[0].action = 301;
							} else if (canvas.isLongJump) {
								canvas.spriteArray[0].action = 302;
							}
						} else {
							canvas.spriteArray[0].action = 201;
							canvas.spriteArray[0].frame = 1;
						}
					}
					break;
				}

			}
				break;
			case 2: {

				if ((enemyAnimCounter == 1)) {
					if (canvas.spriteArray[0].action != 208) {
						xPosition -= 10;
					}
				}

				get_Image(g, xPosition, y+9, image, 21, 0, 42, 30);
				enemyX = xPosition;
				enemyY = y+5;
				enemyW = 42;
				enemyH = 30;

				// COL Code for HIT ANIM Checking
				switch (canvas.spriteArray[0].action) {
				case 208:
					break;
				default:
					if (enemyCollission()) {

						if (canvas.isJump) {
							if (canvas.isHighJump) {
								canvas.spriteArray[0].action = 301;
							} else if (canvas.isLongJump) {
								canvas.spriteArray[0].action = 302;
							}
						} else {
							canvas.spriteArray[0].action = 201;
							canvas.spriteArray[0].frame = 1;
						}
					}
					break;
				}

			}
				break;
			case 3: {

				if ((enemyAnimCounter == 1)) {
					if (canvas.spriteArray[0].action != 208) {
						xPosition -= 8;
					}

				}
				get_Image(g, xPosition, y+1, image, 63, 0, 21, 40);
				enemyX = xPosition;
				enemyY = y+1;
				enemyW = 21;
				enemyH = 40;

				// COL Code for HIT ANIM Checking
				switch (canvas.spriteArray[0].action) {
				case 208:
					break;
				default:
					if (enemyCollission()) {

						if (canvas.isJump) {
							if (canvas.isHighJump) {
								canvas.spriteArray[0].action = 301;
							} else if (canvas.isLongJump) {
								canvas.spriteArray[0].action = 302;
							}
						} else {
							canvas.spriteArray[0].action = 201;
							canvas.spriteArray[0].frame = 1;
						}

					}
					break;
				}

			}
				break;
			case 4: {

				if ((enemyAnimCounter == 1)) {
					if (canvas.spriteArray[0].action != 208) {
						xPosition -= 12;
					}

				}
				get_Image(g, xPosition, y+7, image, 84, 0, 36, 32);
				enemyX = xPosition;
				enemyY = y+4;
				enemyW = 36;
				enemyH = 32;

				// COL Code for HIT ANIM Checking
				switch (canvas.spriteArray[0].action) {
				case 208:
					break;
				default:
					if (enemyCollission()) {

						if (canvas.isJump) {
							if (canvas.isHighJump) {
								canvas.spriteArray[0].action = 301;
							} else if (canvas.isLongJump) {
								canvas.spriteArray[0].action = 302;
							}
						} else {
							canvas.spriteArray[0].action = 201;
							canvas.spriteArray[0].frame = 1;
						}

					}
					break;
				}

			}
				break;

			case 5: {

				if ((enemyAnimCounter == 1)) {
					if (canvas.spriteArray[0].action != 208) {
						xPosition -= 7;
					}

				}
				get_Image(g, xPosition, y+3, image, 120, 0, 36, 38);
				enemyX = xPosition;
				enemyY = y+1;
				enemyW = 36;
				enemyH = 38;

				// COL Code for HIT ANIM Checking
				switch (canvas.spriteArray[0].action) {
				case 208:
					break;
				default:
					if (enemyCollission()) {

						if (canvas.isJump) {
							if (canvas.isHighJump) {
								canvas.spriteArray[0].action = 301;
							} else if (canvas.isLongJump) {
								canvas.spriteArray[0].action = 302;
							}
						} else {
							canvas.spriteArray[0].action = 201;
							canvas.spriteArray[0].frame = 1;
						}
					}
					break;
				}

			}
				break;
			default:
				break;
			}
			// The check runs before the increment, and the counter restarts at 0 and is then
			// incremented to 1. So each frame's one-time step (enemyAnimCounter == 1) runs on the
			// first call of that frame, and each frame lasts delay calls. For example, delay 3
			// gives counter values 1, 2 and 3.
			if (enemyAnimCounter >= delay) {
				enemyAnimCounter = 0;
				rolling_frame++;
				if (rolling_frame > 5) {
					rolling_frame = 1;
				}
			}
			enemyAnimCounter++;
		} catch (Exception e) {
			System.out.println("err in showRollingEnemyAnimation >> " + e);
		}
	}  


 private void showKickEnemyDieAnimation2(Graphics g, int x, int y, byte Delay,
		Image image) {

	try {
		// code for enemy type 2
		switch (Kick_Die_frame) {
		case 1: {
			// Code for Stop player to get hit by Enemy
			canvas.jumpSideCollision = false;
			canvas.leftCollisionFlag = false;
			canvas.rightCollisionFlag = false;

			// Code for PLAY Sound
			canvas.playSound(11);
			// code for Explode Smoke
			switch (enemyDieAnimCounter) {
			case 1: {
				// Each death frame slides the enemy right once, on the first call of that frame.
				// Over frames 1 to 6 it moves 8+9+10+25+17+15 = 84 pixels.
				xPosition += 8;
				break;
			}
			default:
				break;
			}

			get_Image(g, xPosition, y + 4, image, 102, 100, 27, 45);
			get_Image(g, xPosition + 4, y + 4 + 1, Enemy.image[4], 0, 44, 12, 12);

		}
			break;

		case 2: {
			// code for Explode Smoke
			switch (enemyDieAnimCounter) {
			case 1: {
				xPosition += 9;
				break;
			}
			default:
				break;
			}

			get_Image(g, xPosition, y + 10, image, 98, 51, 34, 36);
			get_Image(g, xPosition + 9, y + -5 + 10, Enemy.image[4], 12, 44, 14, 8);

		}
			break;

		case 3: {
			// code for Explode Smoke
			switch (enemyDieAnimCounter) {
			case 1: {
				xPosition += 10;
				break;
			}
			default:
				break;
			}

			get_Image(g, xPosition, y + 11, image, 57, 149, 55, 15);
			get_Image(g, xPosition + 27, y + 11 - 8, Enemy.image[4], 26, 44, 10, 12);

		}
			break;

		case 4: {
			// code for Explode Smoke
			switch (enemyDieAnimCounter) {
			case 1: {
				xPosition += 25;
				break;
			}
			default:
				break;
			}

			get_Image(g, xPosition, y + 17, image, 0, 149, 57, 12);
			get_Image(g, xPosition + 30, y + 17, Enemy.image[4], 26, 44, 10, 12);

		}
			break;

		case 5: {
			// code for Explode Smoke
			switch (enemyDieAnimCounter) {
			case 1: {
				xPosition += 17;
				break;
			}
			default:
				break;
			}

			get_Image(g, xPosition, y + 22, image, 57, 149, 55, 15);
			get_Image(g, xPosition + 27, y + 22 - 7, Enemy.image[4], 26, 44, 10,
					12);

		}
			break;

		case 6: {
			// code for Explode Smoke
			switch (enemyDieAnimCounter) {
			case 1: {
				xPosition += 15;
				break;
			}
			default:
				break;
			}

			get_Image(g, xPosition, y + 30, image, 45, 100, 57, 15);
			get_Image(g, xPosition + 30, y + 30 - 1, Enemy.image[4], 26, 44, 10,
					12);

		}
			break;

		case 7: {

			get_Image(g, xPosition, y + 40, image, 57, 149, 55, 15);

		}
			break;

		}

		// code for enemyLife
		handleEnemyLife();

		if (enemyDieAnimCounter >= Delay) {

			enemyDieAnimCounter = 0;
			Kick_Die_frame++;
			// The kick enemy's death has seven frames and reports through destroyEnemy[2].
			// Otherwise it follows the same rewind and count rules as the rolling death.
			if (Kick_Die_frame > 7) {
				canvas.destroyEnemy[2] = true;
				Kick_Die_frame = 1;
				enemyDieAnimCounter = 1;
				if(canvas.isStartRandomEnemyFlag && !canvas.isCreateEnemy)
				{
					canvas.randomEnemyCount++;
					canvas.isCreateEnemy = true;
				}
			}
		}
		enemyDieAnimCounter++;

	} catch (Exception e) {
		System.out.println("err in showKickEnemyDieAnimation2 >> " + e);
	}

}

/**
 * This is called on every death-animation tick. While collided, each call takes 5 life, so a full
 * 50 reaches 0 after 10 calls and is not reduced further once it is 0 or below.
 */
public void handleEnemyLife(){
	if(collided){
		if(enemyLife>0){
			enemyLife = enemyLife-5;
		}
		// A type 8 enemy with both isPunchtoRoundKick and isQTEUsed set drops straight to 0,
		// whatever life it had left.
		if((enemyType == 8) && isPunchtoRoundKick && isQTEUsed){
			enemyLife = 0;
		}

	}
}
  private void showKickEnemyAnimation2(Graphics g, int x, int y, byte Delay,
			Image image) {

		try {
			// code for enemy type 2
			switch (Kick_frame) {
			case 1: {
				 
				if ((enemyAnimCounter == 1)) {
					if(canvas.spriteArray[0].action != 208){
						xPosition += 0;	
					}

				}
				get_Image(g, xPosition, y, image, 0, 0, 21, 49);
				enemyX = xPosition;
				enemyY = y;
				enemyW = 21;
				enemyH = 49;
			}
				break;
			case 2: {
				// Defence stays enabled from frame 2 onward; frame 7 resets the player's
				// defenceFrame to 1 before the cycle wraps.
				canvas.spriteArray[0].isDefenceEnabled = true;
				if ((enemyAnimCounter == 1)) {
					if(canvas.spriteArray[0].action != 208){
						xPosition += 7;
					}
					
				}
				get_Image(g, xPosition, y+2, image, 141, 0, 21, 47);
				enemyX = xPosition;
				enemyY = y+2;
				enemyW = 21;
				enemyH = 47;
				
				// COL Code for HIT ANIM Checking
				switch(canvas.spriteArray[0].action) {
				case 208:
					break;
				default:
					if (enemyCollission()) {
						
						if(canvas.isJump){
							if (canvas.isHighJump) {
								canvas.spriteArray[0].action = 301;
							} else if (canvas.isLongJump) {
								canvas.spriteArray[0].action = 302;
							}
						} else {
							canvas.spriteArray[0].action = 202;
							canvas.spriteArray[0].frame = 1;
						}
						// A hit in frame 2 or 3 jumps straight to frame 5 and skips frame 4. The
						// counter is set to 1 so that frame 5's one-time step runs on the next
						// call, unless Delay is 1 or less, in which case the check below moves on
						// to frame 6 at once.
						Kick_frame = 5;
						enemyAnimCounter = 1;
					
					}
					break;
				}
			}
				break;

			case 3: {
				if ((enemyAnimCounter == 1)) {
					if(canvas.spriteArray[0].action != 208){
						xPosition -= 16;
					}
				}
				get_Image(g, xPosition, y + 12, image, 0, 51, 51, 36);
				enemyX = xPosition;
				enemyY = y+10;
				enemyW = 51;
				enemyH = 36;
				
				
				// COL Code for HIT ANIM Checking
				switch(canvas.spriteArray[0].action) {
				case 208:
					break;
				default:
					if (enemyCollission()) {
	
						if(canvas.isJump){
							if (canvas.isHighJump) {
								canvas.spriteArray[0].action = 301;
							} else if (canvas.isLongJump) {
								canvas.spriteArray[0].action = 302;
							}
						} else {
							canvas.spriteArray[0].action = 202;
							canvas.spriteArray[0].frame = 1;
						}
						Kick_frame = 5;
						enemyAnimCounter = 1;
					
					}
					break;
				}
			}
				break;

			case 4: {
				if ((enemyAnimCounter == 1)) {
					if(canvas.spriteArray[0].action != 208){
						xPosition += 1; 
					}
					
				}
				get_Image(g, xPosition, y + 15, image, 51, 51, 47, 34);
				enemyX = xPosition;
				enemyY = y+12;
				enemyW = 47;
				enemyH = 34;
				
				// COL Code for HIT ANIM Checking
				switch(canvas.spriteArray[0].action) {
				case 208:
					break;
				default:
					if (enemyCollission()) {
	
						if(canvas.isJump){
							if (canvas.isHighJump) {
								canvas.spriteArray[0].action = 301;
							} else if (canvas.isLongJump) {
								canvas.spriteArray[0].action = 302;
							}
						} else {
							canvas.spriteArray[0].action = 202;
							canvas.spriteArray[0].frame = 1;
						}
				
					
					}
					break;
				}
			}
				break;

			case 5: {
				if ((enemyAnimCounter == 1)) {
					if(canvas.spriteArray[0].action != 208){
						xPosition += 6;
					}					
				}
				get_Image(g, xPosition, y + 13, image, 98, 51, 34, 36);
				enemyX = xPosition;
				enemyY = y+1;
				enemyW = 34;
				enemyH = 36;
				
				// COL Code for HIT ANIM Checking
				switch(canvas.spriteArray[0].action) {
				case 208:
					break;
				default:
					if (enemyCollission()) {
	
						if(canvas.isJump){
							if (canvas.isHighJump) {
								canvas.spriteArray[0].action = 301;
							} else if (canvas.isLongJump) {
								canvas.spriteArray[0].action = 302;
							}
						} else {
							canvas.spriteArray[0].action = 202;
							canvas.spriteArray[0].frame = 1;
						}
						
					}
					break;
				}
			}
				break;

			case 6: {
				if ((enemyAnimCounter == 1)) {
					if(canvas.spriteArray[0].action != 208){
						xPosition -= 2;
					}
				}
				get_Image(g, xPosition, y + 5, image, 132, 51, 21, 45);
				enemyX = xPosition;
				enemyY = y;
				enemyW = 21;
				enemyH = 45;
			}
				break;
			case 7: {
				if ((enemyAnimCounter == 1)) {
					if(canvas.spriteArray[0].action != 208){
						xPosition += 4;
					}
				}
					get_Image(g, xPosition, y + 0, image, 0, 0, 21, 49);
					enemyX = xPosition;
					enemyY = y;
					enemyW = 21;
					enemyH = 49;

					canvas.spriteArray[0].defenceFrame = 1;
				
			}
				break;
			default:
				break;
			}
			// Reaching frame 8 wraps to 1 and clears isSideKickAnim, which marks the end of one
			// full kick.
			if (enemyAnimCounter >= Delay) {
				enemyAnimCounter = 0;
				Kick_frame++;
				if (Kick_frame > 7) {
					Kick_frame = 1;
					// The kick cycle ends here and the flag is cleared.
					isSideKickAnim = false;
				}
			}
			enemyAnimCounter++;
		} catch (Exception e) {
			System.out.println("err in showKickEnemyAnimation2 >> " + e);
		}
	}


  private void showPunchEnemyDefenceAnimation8(Graphics g, int x, int y, byte delay,
	Image image) { 
	try {
		switch (canvas.spriteArray[0].punchFrame) {
		case 1: {
			get_Image(g, xPosition, y, image, 0, 0, 21, 49);
			// Only frame 1 refreshes the hit box; every later punch frame leaves enemyX, enemyY,
			// enemyW and enemyH as they were.
			enemyX = xPosition;
			enemyY = y;
			enemyW = 21;
			enemyH = 49;
			return;
		} 

		// Frames 2 to 5 break rather than return, so they fall to the shared guard-pose drawing
		// after the switch. The two-pixel step back and sound 8 happen on frame 2 only.
		case 2: {
			xPosition -= 2;
			canvas.playSound(8);
		}
			break;
		case 3: 
		case 4: 
		case 5: 
			break;
		// No break, on purpose: frame 6 steps forward two pixels and then falls through to draw
		// the same pose as frames 7 to 9. Frames 10, 14 and 18 work the same way, so each move
		// happens once per group of four frames.
		case 6: {
			xPosition += 2;
		}
		case 7: 
		case 8: 
		case 9: {
			get_Image(g, xPosition, y + 1, image, 153, 51, 21, 49);
			get_Image(g, xPosition - 1, y + 1, Enemy.image[4], 0, 44, 12, 12);
		}
			return;

		case 10: {
			xPosition -= 2;
		}
		case 11: 
		case 12: 
		case 13: {
			get_Image(g, xPosition, y + 1, image, 153, 51, 21, 49);
			get_Image(g, xPosition, y + 1 - 1, Enemy.image[4], 12, 44, 14, 8);

		}
			return;

		case 14: {
			xPosition += 2;
			canvas.playSound(11);
		}
		case 15: 
		case 16: 
		case 17: {
			get_Image(g, xPosition, y + 5, image, 146, 164, 25, 45);
			get_Image(g, xPosition + 3, y + 5, Enemy.image[4], 0, 42, 12, 12);

		}
			return;

		case 18: {
			xPosition += 0;
		}
		case 19: 
		case 20: 
		case 21: {

			get_Image(g, xPosition, y + 2, image, 162, 0, 21, 49);
			get_Image(g, xPosition - 5, y + 2, Enemy.image[4], 12, 44, 14, 8);

		}
			return;

		// Any punch frame past 21 ends the sequence. frame, punchFrame and action here are this
		// enemy's inherited Sprite fields, not the player's; only isJump and punchFlag are cleared
		// on the canvas.
		default: {
			get_Image(g, xPosition, y, image, 0, 0, 21, 49);
			canvas.isJump = false;
			frame = 1;
			canvas.punchFlag = false;

			punchFrame = 1;
			
			action =0;
		}
			return;
		}

		// frames 2 to 5 show the guard pose
		get_Image(g, xPosition, y + 2, image, 162, 0, 21, 49);
		get_Image(g, xPosition - 5, y + 2, Enemy.image[4], 12, 44, 14, 8);

	} catch (Exception e) {
		System.out.println("err in Defence of 8 >> " + e);
	}
}

}
