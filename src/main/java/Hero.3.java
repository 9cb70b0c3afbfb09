import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Hero extends Sprite {
   /////////////////////////////////////////////////////////////
   // VARIABLE DECLERATION
   /////////////////////////////////////////////////////////////
	private GameCanvas canvas;

   public static Image[] image;
   /////////////////////////////////////////////////////////////
   // ANIMATE THE SPRITE
   /////////////////////////////////////////////////////////////

   public void throwBoomrang(Graphics g) {
	try {
		// The frame counter is advanced outside this method, and each pose holds until frame
		// passes 4, so poses 1 to 5 last five ticks each before the default pose ends the throw.
		switch(animationFrame) {
			case 1:
				get_Image(g, xPosition - 5 , yPosition + 5, image[2], 0, 0, 24, 44);
			break;
			case 2:
				get_Image(g, xPosition - 9 , yPosition + 5, image[2], 24, 1, 28, 43);
			break;
			case 3:
				get_Image(g, xPosition - 8 , yPosition + 9, image[2], 52, 5, 32, 39);
			break;
			case 4:
				get_Image(g, xPosition - 5 , yPosition + 13, image[2], 84, 9, 41, 35);
			break;
			case 5:
				get_Image(g, xPosition - 5 , yPosition + 13, image[2], 84, 9, 41, 35);
				// Testing frame == 1 spawns the boomerang on only one tick of pose 5, not once per
				// tick the pose is shown.
				if (frame == 1){
					  // Cleared at the moment a new boomerang is launched, so a hit from an
					  // earlier throw does not carry over.
					  canvas.boomrangHit = false;
						canvas.vectorSpike.addElement(new Spike(xPosition + 25, yPosition + 20, false, 0, 5, 0, 8, canvas));
				}
			break;
			// The pose after 5 is the recovery pose. Once frame passes 2 it resets action, frame
			// and animationFrame, so the next throw starts at pose 1 with the hero idle.
			default:
			get_Image(g, xPosition - 9 , yPosition + 5, image[2], 24, 1, 28, 43);
				if(frame > 2){
                    action = 0;
                    frame = 0;
					  animationFrame = 1;
               }
			break;
		}
		// This runs after the switch, so the pose drawn on this tick keeps the old animationFrame
		// and the next pose shows on the next call.
		if(frame > 4){
			animationFrame++;
			frame = 0;
		}
	} catch(Exception e) {
			System.out.println("err in throwSpear>>"+e);
   }

   }

   /**
    * Uses the same timing as throwBoomrang: five ticks per pose, a projectile on the first tick of
    * pose 5, and a reset from the default pose.
    */
   public void throwSpear(Graphics g) {
	try {
		switch(animationFrame) {
			case 1:
				get_Image(g, xPosition , yPosition , image[10], 175, 95, 32, 47);
			break;
			case 2:
			get_Image(g, xPosition - 20, yPosition + 5, image[10], 86, 100, 43, 42);
			break;
			case 3:
			get_Image(g, xPosition - 23, yPosition, image[10], 129, 96, 46, 46);
			break;
			case 4:
			get_Image(g, xPosition + 1, yPosition - 4, image[10], 57, 91, 29, 51);
			break;
			 case 5:
			get_Image(g, xPosition , yPosition , image[10], 27, 103, 30, 39);
			// One spear per throw, because only the first tick of pose 5 adds a Spike.
			if (frame == 1){

				  canvas.vectorSpike.addElement(new Spike(xPosition + 35, yPosition + 1, false, 0, 5, 3, 2, canvas));
			}
			break;
			default:
			get_Image(g, xPosition + 4, yPosition + 12, image[10], 0, 107, 27, 35);
        		if(frame > 2){
        	 		action = 0;
        	 		frame = 0;
					animationFrame = 1;
        		}
    		break;

		}
		if(frame > 4){
			animationFrame++;
			frame = 0;
		}
	} catch(Exception e) {
		 System.out.println("err in throwSpear>>"+e);
	 }
   }

   /**
    * Steps through knifeFrame instead of animationFrame, so a knife throw keeps its own pose
    * counter.
    */
   public void throwKnife(Graphics g) {
   	try{
		switch(knifeFrame){
			case 1:
			get_Image(g, xPosition, yPosition, image[8], 0, 0,  21, 49);
			break;
			case 2:
			get_Image(g, xPosition - 2, yPosition - 3, image[8], 142, 71, 27, 53);
			break;
			case 3:
			get_Image(g, xPosition - 14, yPosition - 4, image[8], 109, 69, 33, 55);
			break;
			case 4:
			get_Image(g, xPosition - 15, yPosition - 11, image[8], 75, 63,34, 61);
			break;
			case 5:
			get_Image(g, xPosition + 2, yPosition - 13, image[8], 169, 60, 25, 64);
			break;
			case 6:
			get_Image(g, xPosition + 1, yPosition - 5, image[8], 194, 68, 31, 56);

			// The knife is spawned on the first tick of pose 6 only.
			if(frame==1){
				canvas.vectorSpike.addElement(new Spike(xPosition + 31, yPosition +5, false, 0, 5, 0, 3, canvas));
			}
			break;
			case 7:
			 get_Image(g, xPosition, yPosition,  image[0], 0, 0, 21, 49);
			break;
			// Resetting frame on every call holds the sequence here, because frame can never pass
			// 4 and knifeFrame stops advancing. Pose 7 and this branch draw the same standing
			// image.
			default:
			 get_Image(g, xPosition, yPosition,  image[0], 0, 0, 21, 49);
			frame = 0;
		}
		if(frame > 4){
			knifeFrame++;
			frame = 0;
		}
	}catch(Exception e) {
			 System.out.println("err in throwKnife>>"+e);
	}
   }

	//CHECK HERO COLLISION WITH PENDULUM
	public void pendulumCollision(){
		// Once pend_Kick_Hit is set, this test is skipped, so the hit is recorded only once until
		// something outside clears it. The 25 by 25 box is offset 153 pixels below the position of
		// canvas.spike.
		if(!canvas.pend_Kick_Hit && (canvas.intersectsOfSprites((xPosition), (yPosition - 10), width, height,
                 (canvas.spike.xPosition), (canvas.spike.yPosition + 90 + 63), 25, 25))){
          canvas.pend_Kick_Hit = true;
    }
 }

	//CHECKS HERO COLLISION WITH ENEMY AND COUNTS ENEMY HIT
	public void enemyHitCounter(int numEnemy) {

		// A null slot means no enemy is there, so the call does nothing.
		if(canvas.enemyArray[numEnemy]!=null) {
			switch(numEnemy) {

				// For most enemies a hit takes 15 life while life is above 20; otherwise life
				// drops straight to 0. For example, 50 becomes 35, then 20, then 0. With
				// hitCounter > 2 the third hit is the last hit, whatever life is left.
				case 0: case 7:
					if(canvas.enemyArray[numEnemy].xDistance < 35) {
						// The values before and after are stored around each change so other code
						// can compare them.
						canvas.enemyArray[numEnemy].enemyLifeBeforeCheck = canvas.enemyArray[numEnemy].enemyLife;
						canvas.enemyArray[numEnemy].hitCounter++;
						if(canvas.enemyArray[numEnemy].enemyLife > 20)
							canvas.enemyArray[numEnemy].enemyLife = canvas.enemyArray[numEnemy].enemyLife - 15;
						else
							canvas.enemyArray[numEnemy].enemyLife = 0;
						if(canvas.enemyArray[numEnemy].hitCounter > 2)
							canvas.enemyArray[numEnemy].isLastHit = true;

						 canvas.enemyArray[numEnemy].enemyLifeAfterCheck = canvas.enemyArray[numEnemy].enemyLife;
					}
				break;

				case 1:
							canvas.enemyArray[numEnemy].isLastHit = true;
							canvas.jumpSideCollision = false;
				break;

				case 2:
					switch (canvas.spriteArray[0].action) {
						// Action 111 on sprite 0 is an instant kill inside reach: life 0, a last
						// hit and a collision on a single contact.
						case 111:
							if(canvas.enemyArray[numEnemy].xDistance < 40) {
									canvas.enemyArray[numEnemy].enemyLife = 0;
									canvas.enemyArray[numEnemy].isLastHit = true;
									canvas.enemyArray[numEnemy].collided = true;
									canvas.jumpSideCollision =false;
							}
						break;

						default:
							if(canvas.enemyArray[numEnemy].xDistance < 40) {
									  canvas.enemyArray[numEnemy].enemyLifeBeforeCheck = canvas.enemyArray[numEnemy].enemyLife;
									canvas.enemyArray[numEnemy].hitCounter++;
									if(canvas.enemyArray[numEnemy].enemyLife > 20)
										canvas.enemyArray[numEnemy].enemyLife = canvas.enemyArray[numEnemy].enemyLife - 15;
									else
										canvas.enemyArray[numEnemy].enemyLife = 0;

									// Here >= 2 makes the second hit the last one, not the third.
									if(canvas.enemyArray[numEnemy].hitCounter >= 2)
										canvas.enemyArray[numEnemy].isLastHit = true;
										 canvas.enemyArray[numEnemy].enemyLifeAfterCheck = canvas.enemyArray[numEnemy].enemyLife;
							}
						break;
					}
				break;

				// This enemy has the shortest reach, 25, and like the one above it falls on the
				// second hit.
				case 4: //2 hits
					if(canvas.enemyArray[numEnemy].xDistance < 25) {
						canvas.enemyArray[numEnemy].enemyLifeBeforeCheck = canvas.enemyArray[numEnemy].enemyLife;
						canvas.enemyArray[numEnemy].hitCounter++;
						if(canvas.enemyArray[numEnemy].enemyLife > 20)
							canvas.enemyArray[numEnemy].enemyLife = canvas.enemyArray[numEnemy].enemyLife - 15;
						else
							canvas.enemyArray[numEnemy].enemyLife = 0;

						if(canvas.enemyArray[numEnemy].hitCounter >= 2)
							canvas.enemyArray[numEnemy].isLastHit = true;

						 canvas.enemyArray[numEnemy].enemyLifeAfterCheck = canvas.enemyArray[numEnemy].enemyLife;
					}
				break;

				case 5:
							if(canvas.enemyArray[numEnemy].xDistance < 40) {
								canvas.enemyArray[numEnemy].enemyLifeBeforeCheck = canvas.enemyArray[numEnemy].enemyLife;
								canvas.enemyArray[numEnemy].hitCounter++;
								if(canvas.enemyArray[numEnemy].enemyLife > 20)
									canvas.enemyArray[numEnemy].enemyLife = canvas.enemyArray[numEnemy].enemyLife - 15;
								else
									canvas.enemyArray[numEnemy].enemyLife = 0;

								if(canvas.enemyArray[numEnemy].hitCounter > 2)
									canvas.enemyArray[numEnemy].isLastHit = true;

								canvas.enemyArray[numEnemy].enemyLifeAfterCheck = canvas.enemyArray[numEnemy].enemyLife;
							}
				break;

				case 9:
					// While the spear is held, damage only comes from actions 108 and 109, and a
					// matching hit ends the enemy at once. Any other action does nothing here.
					if( canvas.isSpearTaken) {
						switch (canvas.spriteArray[0].action) {
							case 108:
								if(canvas.spriteArray[0].xPosition + 65 >= canvas.enemyArray[numEnemy].xPosition && canvas.spriteArray[0].yPosition > canvas.enemyArray[numEnemy].yPosition - 20){
									canvas.enemyArray[numEnemy].isLastHit = true;
									canvas.jumpSideCollision = false;
								}
							break;

							//spear attack
							case 109:
									if ( (canvas.spike.xPosition + 33 >= canvas.enemyArray[numEnemy].xPosition) &&
											(canvas.spike.xPosition + 33 < canvas.enemyArray[numEnemy].width) &&
											(canvas.spike.yPosition + 12 < canvas.enemyArray[numEnemy].yPosition + 30) &&
											(canvas.spike.yPosition + 12 > canvas.enemyArray[numEnemy].yPosition)) {

											canvas.enemyArray[numEnemy].isLastHit = true;
											canvas.jumpSideCollision = false;
										}
								break;
						}
					}
					else {
							canvas.enemyArray[numEnemy].enemyLifeBeforeCheck = canvas.enemyArray[numEnemy].enemyLife;
							canvas.enemyArray[numEnemy].hitCounter++;
							// Without the spear the limit is 15, not 20, so 30 becomes 15 and then
							// 0. It takes five hits (> 4) to set the last hit.
							if(canvas.enemyArray[numEnemy].enemyLife > 15)
								canvas.enemyArray[numEnemy].enemyLife = canvas.enemyArray[numEnemy].enemyLife - 15;
							else
								canvas.enemyArray[numEnemy].enemyLife = 0;
							if(canvas.enemyArray[numEnemy].hitCounter > 4)
								canvas.enemyArray[numEnemy].isLastHit = true;
								 canvas.enemyArray[numEnemy].enemyLifeAfterCheck = canvas.enemyArray[numEnemy].enemyLife;
					}
				break;

				// No distance test is made for this enemy, so every call counts as a hit.
				case 10:
							canvas.enemyArray[numEnemy].enemyLifeBeforeCheck = canvas.enemyArray[numEnemy].enemyLife;
							canvas.enemyArray[numEnemy].hitCounter++;
							if(canvas.enemyArray[numEnemy].enemyLife > 20)
								canvas.enemyArray[numEnemy].enemyLife = canvas.enemyArray[numEnemy].enemyLife - 15;
							else
								canvas.enemyArray[numEnemy].enemyLife = 0;
							if(canvas.enemyArray[numEnemy].hitCounter > 2)
								canvas.enemyArray[numEnemy].isLastHit = true;

							  canvas.enemyArray[numEnemy].enemyLifeAfterCheck = canvas.enemyArray[numEnemy].enemyLife;
				break;

				case 11:
					switch (canvas.spriteArray[0].action) {
						case 111:
							if(canvas.enemyArray[numEnemy].xDistance < 45) {
									canvas.enemyArray[numEnemy].enemyLife = 0;
									canvas.enemyArray[numEnemy].isLastHit = true;
									canvas.enemyArray[numEnemy].collided = true;
									canvas.jumpSideCollision = false;
							}
						break;

						default:
							if(canvas.enemyArray[numEnemy].xDistance < 38) {
									canvas.enemyArray[numEnemy].enemyLifeBeforeCheck = canvas.enemyArray[numEnemy].enemyLife;
									canvas.enemyArray[numEnemy].hitCounter++;
									// Each punch pushes this enemy back by one pixel.
									canvas.enemyArray[numEnemy].xPosition--;

									// Small damage, 2 per hit, so life 40 lasts 20 hits. The last
									// hit is only forced on the 26th hit, whatever the remaining
									// life.
									if(canvas.enemyArray[numEnemy].enemyLife > 1)
										canvas.enemyArray[numEnemy].enemyLife = canvas.enemyArray[numEnemy].enemyLife - 2;
									else
										canvas.enemyArray[numEnemy].enemyLife = 0;

									if(canvas.enemyArray[numEnemy].hitCounter > 25) {
										canvas.enemyArray[numEnemy].isLastHit = true;
										canvas.enemyArray[numEnemy].collided = true;
										canvas.jumpSideCollision = false;
									}

									//low life: switch to the round kick and show its button
									if(canvas.enemyArray[numEnemy].enemyLife < 20) {
										canvas.enemyArray[numEnemy].isPunchtoRoundKick = true;
										canvas.enemyArray[numEnemy].showButton = true;
									}
									 canvas.enemyArray[numEnemy].enemyLifeAfterCheck = canvas.enemyArray[numEnemy].enemyLife;
							}
						break;
					}
				break;

				case 12:
					switch (canvas.spriteArray[0].action) {
						case 111:
							if(canvas.enemyArray[numEnemy].xDistance < 35) {
									canvas.enemyArray[numEnemy].enemyLife = 0;
									canvas.enemyArray[numEnemy].isLastHit = true;
									canvas.enemyArray[numEnemy].collided = true;
									canvas.jumpSideCollision = false;
							}
						break;

						default:
							if(canvas.enemyArray[numEnemy].xDistance < 35) {
									canvas.enemyArray[numEnemy].enemyLifeBeforeCheck = canvas.enemyArray[numEnemy].enemyLife;
									canvas.enemyArray[numEnemy].hitCounter++;
									// One point per hit. When life reaches 0 or 1, this hit is the
									// last hit, not a hit count.
									if(canvas.enemyArray[numEnemy].enemyLife > 1)
										canvas.enemyArray[numEnemy].enemyLife--;
									else {
										canvas.enemyArray[numEnemy].enemyLife = 0;
										canvas.enemyArray[numEnemy].isLastHit = true;
										canvas.enemyArray[numEnemy].collided = true;
										canvas.jumpSideCollision = false;
									}
									//low life: switch to the round kick and show its button
									if(canvas.enemyArray[numEnemy].enemyLife < 10) {
										canvas.enemyArray[numEnemy].isPunchtoRoundKick = true;
										canvas.enemyArray[numEnemy].showButton = true;
									}

									 canvas.enemyArray[numEnemy].enemyLifeAfterCheck = canvas.enemyArray[numEnemy].enemyLife;
							}
						break;
					}
				break;

				// Same rule as the enemy without the spear: limit 15, last hit after five hits, no
				// distance test.
				case 14:
						canvas.enemyArray[numEnemy].enemyLifeBeforeCheck = canvas.enemyArray[numEnemy].enemyLife;
						canvas.enemyArray[numEnemy].hitCounter++;
						if(canvas.enemyArray[numEnemy].enemyLife > 15)
							canvas.enemyArray[numEnemy].enemyLife = canvas.enemyArray[numEnemy].enemyLife - 15;
						else
							canvas.enemyArray[numEnemy].enemyLife = 0;
						if(canvas.enemyArray[numEnemy].hitCounter > 4)
							canvas.enemyArray[numEnemy].isLastHit = true;
							 canvas.enemyArray[numEnemy].enemyLifeAfterCheck = canvas.enemyArray[numEnemy].enemyLife;
				break;

				// Any enemy number not listed takes the standard 15 damage with no distance test,
				// and the third hit is the last.
				default:
						  canvas.enemyArray[numEnemy].enemyLifeBeforeCheck = canvas.enemyArray[numEnemy].enemyLife;
							canvas.enemyArray[numEnemy].hitCounter++;
							if(canvas.enemyArray[numEnemy].enemyLife > 20)
								canvas.enemyArray[numEnemy].enemyLife = canvas.enemyArray[numEnemy].enemyLife - 15;
							else
								canvas.enemyArray[numEnemy].enemyLife = 0;
							if(canvas.enemyArray[numEnemy].hitCounter > 2)
								canvas.enemyArray[numEnemy].isLastHit = true;
							  canvas.enemyArray[numEnemy].enemyLifeAfterCheck = canvas.enemyArray[numEnemy].enemyLife;
				break;
			}
		}
 	}

	//stops the sound and switches the game page
	public void handleHeroLife() {
		 // The sound is stopped before the page switches, so it does not keep playing on the new
		 // page.
		 canvas.stopSound(1);
		 GameCanvas.page = 17;
	}

	///////////////////////////////////////////////////////////
	// CLIPIMAGE
	///////////////////////////////////////////////////////////
	public void clipImage(int XPOS, int YPOS, int width, int height, int clipX, int clipY, Image IMG, Graphics g)
	{
		try
		{
			// The clip limits drawing to one frame of the sprite sheet, and the image is shifted
			// back by clipX and clipY so that frame lands at XPOS and YPOS.
			g.setClip(XPOS, YPOS, width, height);
			// 20 is TOP|LEFT, so the position is the top-left corner of the image.
			g.drawImage(IMG, XPOS - clipX, YPOS - clipY, 20);
			// The full-screen clip is set again so that later drawing is not cut to this frame.
			g.setClip(0, 0, GameCanvas.canvasWidth, GameCanvas.canvasHeight);
		}
		catch(Exception e)
		{
			canvas.debugPrint("Error in Hero clipImage::" + e.toString(), true);
		}
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////////
	// GET_IMAGE
	////////////////////////////////////////////////////////////////////////////////////////////////////
	private static boolean get_Image(Graphics g, int xpos, int yPos, Image image, int ofX, int ofY, int width, int height)
	{
			// Nothing sets retVal to true, so callers always get false.
			boolean retVal = false;
			try
			{
					g.setClip(xpos, yPos, width, height);
					// An anchor of 0 is taken as TOP|LEFT by MIDP Graphics, so this places the
					// image the same way as clipImage.
					g.drawImage(image, xpos - ofX, yPos - ofY, 0);
					g.setClip(0, 0, GameCanvas.canvasWidth, GameCanvas.canvasHeight);
			}
			catch(Exception e)
			{
					System.out.println("Err in get_image in hero" + e.toString());
					retVal = false;
			}
			return retVal;
	}

	// Updates position and velocities.
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	//								UPDATE
	/////////////////////////////////////////////////////////////////////////////////////////////
	public void update() {
		try
		{
			// Call the default update behavior.
			super.update();

			// Reset the sprite's velocity.
			if (xVelocity != 0 || yVelocity != 0)
				setVelocity(0, 0);
		}
		catch(Exception e)
		{
				canvas.debugPrint("Error in Hero update::" + e.toString(), true);
		}
	}

}
