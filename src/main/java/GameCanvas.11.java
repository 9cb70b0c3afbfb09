import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// This file shows one part of the GameCanvas class. The part holds collision and movement
// handling for the hero and the shifted sprite, falling, enemy and spike movement, and the
// key and menu handling for each game page. The members below are declared elsewhere in
// the class and are used by this code:
//   public void debugPrint(String string, boolean quit)
//   public final boolean settingScreenPosition(int viewXArg, int viewYArg)
//   public boolean gameKey(int keyCode)
//   public boolean gameKeyInShift(int keyCode)
//   public boolean menuOptions()
//   public void playSound(int i)
//   public void stopSound(int i)
//   private static boolean get_Image(Graphics g, int xpos, int yPos, Image image, int ofX, int ofY, int width, int height)
//   public void mainMenuValueReset()
//   private String[] readFileFromResStr(String filename, byte total)
public class GameCanvas extends Canvas
  implements Runnable {
    Sprite spriteArray[];
    public Enemy[] enemyArray = null;
    protected Spike spike = null;
    protected Vector vectorSpike = null;
    private static Image menuText=null;
    boolean heroAbovePlane, jumpKeyLock = false;
    public boolean isOnBox;
     byte langNo=1;
    public static boolean soundOn = false;
    static boolean sound = false;
    public   static byte page = 0;
    public static int canvasWidth = 0;
    private int columns;
    public  byte TILE_WIDTH;
    public  int viewX, viewY;
    private int changeX,changeY;
    public boolean leftCollisionFlag,
	rightCollisionFlag, fallCollisionFlag,
            keyRepeate;

    public int movDir, isRepeat;
    public boolean isInShift, heroDieAnim,shiftLevelWin;

            int offX;
    private boolean showMenuAnimation;
    boolean selectFlag;
    int bgX=0, bgScrollX=0, frontBgScroll=0, heroSel;
    boolean isInstructionDisplay, isFirstActInstShown, isFirstShiftInstShown;
    boolean pend_Hit_Hero, isTutorialAction, isTutorialShift;
    boolean isLeftPressed, isRightPressed;
    int healthFrame, agilityFrame, forceFrame, iPoints, inGameInstruction;
    private boolean isFightLevelComplete;
    String[] Arr1;
    int heroLife;
    boolean isJump, isHighJump, isLongJump;

    /**
     * Landing test for the shifted sprite (spriteArray[1]) against one tile whose top edge is at
     * yPos. Tile types '0', '1', 'i', 'B' and 'D' are ground and set fallCollisionFlag. 'M' starts
     * the death animation. Other tile types leave every flag unchanged. Any exception is caught
     * and passed to debugPrint with quit set to true.
     */
    public void fallCollisionInShift(int xPos, int yPos, int drawTileX, int drawTileY, char tileType) {
        try {
            if (spriteArray[1] != null) {
                int offX=10;
                // While falling (action 44) onto an 'M' tile, the right-hand margin shrinks to 5
                // when moving right and to 2 otherwise. This lets the sprite reach further across
                // the tile before the overlap test fails.
                if(tileType=='M'&&spriteArray[1].action==44) {
                  if(movDir==1)
                  offX=5;
                  else
                offX=2;
                  }
                // Horizontal overlap: xPosition must lie between xPos - TILE_WIDTH/2 and xPos +
                // TILE_WIDTH - offX. For example, with TILE_WIDTH 16, xPos 32 and offX 10,
                // xPosition must be from 24 to 38.
                if ((spriteArray[1].xPosition >= xPos - (TILE_WIDTH / 2)) && (spriteArray[1].xPosition + offX <= xPos + TILE_WIDTH)) {
                  // the sprite's bottom edge rests on the tile top (or one pixel below it)
                  if (((spriteArray[1].yPosition + spriteArray[1].height) == yPos)||((spriteArray[1].yPosition + spriteArray[1].height) == yPos + 1))
                      {
                        switch (tileType) {

                        case 'i':

                        case '0':
                        case '1':
                            // Action 2 counts as not standing on a box, even while the sprite
                            // rests on the tile.
                            if (spriteArray[1].action==2) {
                                isOnBox = false;
                            } else {
                                isOnBox = true;
                            }
                            fallCollisionFlag = true;
                            break;
                        case 'B':
                        case 'D':
                            if (spriteArray[1].action==2) {
                                isOnBox = false;
                            } else {
                                isOnBox = true;
                            }
                             fallCollisionFlag = true;
                            break;

                            // The sprite is pulled 2 pixels onto the tile on the side it came from
                            // before action 103 starts. If movDir is neither 1 nor -1, the
                            // position is left as it is.
                            case 'M':
                                heroDieAnim = true;
                                switch (movDir) {
                                    case -1:
                                        spriteArray[1].xPosition = xPos + 2;
                                        break;
                                    case 1:
                                        spriteArray[1].xPosition = xPos - 2;
                            }
                                spriteArray[1].action = 103;
                                break;
                        } //end of switch
                    }
                }
            }
        } catch (Exception e) {
            debugPrint("Err in fallCollisionInShift :" + e, true);
        }
    }//end of fall collision

    /**
     * Handles one pendulum hit on the hero (spriteArray[0]). It runs only while pend_Hit_Hero is
     * false and sets it to true at the end, so a hit is counted once until that flag is cleared
     * again. The hit image is drawn 15 pixels above the hero.
     */
    void pendulumHitCheck(Graphics g) {
        if (!pend_Hit_Hero) {
            get_Image(g, spriteArray[0].xPosition, spriteArray[0].yPosition - 15, Enemy.image[11],268,63,40,31);

            keyRepeate = false;
            // With no life left, the hero plays a death action that matches the jump state. If the
            // hero is jumping but neither a high nor a long jump, the action is left unchanged.
            if (heroLife <= 0) {

                heroLife = 0;
                if (isJump) {
                    if (isHighJump) {
                        spriteArray[0].action = 301;
                    }
                    else       if (isLongJump) {
                        spriteArray[0].action = 302;
                    }
                }
                else {
                    spriteArray[0].action = 201;
                }


                // The game-over page (17) is entered only once the death animation has reached
                // frame 15. Until then the page stays unchanged.
                if (spriteArray[0].frame >= 15) {
                   stopSound(1);
                    page = 17;
                }
            } else {

                // Each hit costs 5 life. Points drop by 5 only when at least 5 remain, so iPoints
                // never goes below zero here.
                heroLife -= 5;
                if (iPoints >= 5) {
                    iPoints -= 5;
                }

                if (isJump) {
                    if (isHighJump) {
                        spriteArray[0].action = 301;
                    }
                     else       if (isLongJump) {
                        spriteArray[0].action = 302;
                    }
                }
                else {
                    spriteArray[0].action = 210;
                }

            }
            pend_Hit_Hero = true;
        }

    }
    /**
     * Moves the shifted sprite one step in the direction given by isRepeat (1 is right, -1 is
     * left). The sprite itself moves while it is away from the scroll zone or at a level edge.
     * Otherwise the view scrolls and every other object is shifted the opposite way, so they keep
     * their place in the world. A set collision flag on that side stops both kinds of movement.
     */
    public void playerIsMovingInShift(int changeX, char mov) {
        try {
           if (spriteArray[1] != null) {
               if (isRepeat == 1) {
                   // Unlike playerIsMoving, the right edge here is the full level width, columns *
                   // TILE_WIDTH, with no screen-width margin.
                   if (spriteArray[1].xPosition < ((canvasWidth / 2) - 50) &&!rightCollisionFlag || (viewX >= (columns * TILE_WIDTH))&&!rightCollisionFlag) {
                       spriteArray[1].setVelocity(changeX, 0);
                       spriteArray[1].direction = 1;
                       leftCollisionFlag = false;
                   } else {
                       if(!rightCollisionFlag) {
                       settingScreenPosition(viewX + changeX, viewY);
                         otherSpriteMove(-changeX, 0);
                   }}
               } else if (isRepeat == -1 && spriteArray[1].xPosition > 0) {
                     // 112 is a fixed pixel limit for left scrolling. The sprite walks by itself
                     // only right of that limit, or when viewX is at 20 or less.
                     if ((spriteArray[1].xPosition > (112 ) ) && !leftCollisionFlag||(viewX <= 20)&&!leftCollisionFlag) {
                       spriteArray[1].setVelocity(-changeX, 0);
                       spriteArray[1].direction = -1;
                       rightCollisionFlag = false;
                   } else {
                       if(!leftCollisionFlag) {
                       settingScreenPosition(viewX - changeX, viewY);
                       otherSpriteMove(changeX, 0);
                   }}
               }
               // Walking clears fallCollisionFlag, so the next landing test has to find ground
               // again.
               fallCollisionFlag = false;
               if(mov=='R')
                   spriteArray[1].action = 4;
           }
       } catch (Exception e) {
           debugPrint("Error in Move :" + e, true);
       }
   }

    /**
     * Same as playerIsMovingInShift, but for the hero. The two background scroll counters also
     * change: the front layer changes by 2 per step and the back layer by 1.
     */
    public void playerIsMoving(int changeX, char mov) {
        try {
            if (spriteArray[0] != null) {
                if (isRepeat == 1) {
                    bgScrollX++;
                    frontBgScroll += 2;
                    // Near the level's right end the hero walks instead of scrolling. For example,
                    // with 100 columns, TILE_WIDTH 16 and canvasWidth 240, this starts at viewX
                    // 1600 - 280 = 1320.
                    if (spriteArray[0].xPosition < ((canvasWidth / 2) - 50)&&!rightCollisionFlag || (viewX >= ((columns  * TILE_WIDTH) - (canvasWidth+40))&&!rightCollisionFlag)) {
                        spriteArray[0].setVelocity(changeX, 0);
                        spriteArray[0].direction = 1;
                        leftCollisionFlag = false;
                    } else {
                        if(!rightCollisionFlag) {
                        settingScreenPosition(viewX + changeX, viewY);
                        otherSpriteMove(-changeX, 0);
                    }}
                } else if (isRepeat == -1 && spriteArray[0].xPosition > 0) {
                    bgScrollX--;
                    frontBgScroll -= 2;
                    // When moving left, the hero walks while its right edge is more than 50 pixels
                    // right of the screen centre. The view scrolls only when this test fails.
                    if ((spriteArray[0].xPosition > (((canvasWidth / 2)) + 50 )-spriteArray[0].width) && !leftCollisionFlag||(viewX <= 20)&&!leftCollisionFlag) {
                        spriteArray[0].setVelocity(-changeX, 0);
                        spriteArray[0].direction = -1;
                        rightCollisionFlag = false;
                    } else {
                        if(!leftCollisionFlag) {
                        settingScreenPosition(viewX - changeX, viewY);
                        otherSpriteMove(changeX, 0);
                    }}
                }
                fallCollisionFlag = false;
                 if(mov=='R')
                spriteArray[0].action = 4;
            }
        } catch (Exception e) {
            debugPrint("Error in Move :" + e, true);
        }
    }

    /**
     * One fall step of 7 pixels. Above y = 250 the hero itself moves down. From 250 on, the view
     * scrolls down 7 and every other object is shifted up 7, so the hero stays fixed on screen.
     * Reaching 250 also clears heroAbovePlane.
     */
    public void playerIsFalling() {
        try {
            changeX = 0;
            if (spriteArray[0] != null) {

                if (spriteArray[0].yPosition < 250) {
                    changeY = 0;
                    spriteArray[0].yPosition += 7;
                    if (spriteArray[0].yPosition >= 250) {
                        heroAbovePlane = false;
                    }
                } else {
                    changeY = 7;
                }
                settingScreenPosition(viewX - changeX, viewY + changeY);
                otherSpriteMove(0, -changeY);
              // The fall action and frame 2 are set only when the action changes. Setting them
              // every step would restart the animation on each tick.
              if(spriteArray[0].action!=44) {
                spriteArray[0].action = 44;
              spriteArray[0].frame = 2;}


            }
        } catch (Exception e) {
            debugPrint("Err in PlayerisFalling :" + e, true);
        }
    }

      public void playerIsFallingInShift() {
           try {
               changeX = 0;
               if (spriteArray[1] != null) {

                   // Unlike playerIsFalling, the sprite moves by itself only while heroAbovePlane
                   // is still set. Once that flag is false, every step scrolls the view instead.
                   if (heroAbovePlane && spriteArray[1].yPosition < 250) {
                       changeY = 0;
                       spriteArray[1].yPosition += 7;
                       if (spriteArray[1].yPosition >= 250) {
                           heroAbovePlane = false;
                       }
                   } else {
                       changeY = 7;
                   }
                   settingScreenPosition(viewX - changeX, viewY + changeY);
                   otherSpriteMove(0, -changeY);
                 if(spriteArray[1].action!=44) {
                   spriteArray[1].action = 44;
                 spriteArray[1].frame = 2;}


               }
           } catch (Exception e) {
               debugPrint("Err in PlayerisFalling :" + e, true);
           }
       }

    /**
     * Shifts enemies, spikes and the background by (chX, chY) to make up for a view scroll.
     * Indexes 0 to 18 of enemyArray are visited, so the array needs at least 19 slots. vectorSpike
     * must be non-null. An exception is only logged, with quit set to false, and any objects not
     * yet moved stay where they were.
     */
    public void otherSpriteMove(int chX, int chY) {
        try {
            if (enemyArray != null) {
                for (int i = 0; i < 19; i++) {
                    if (enemyArray[i] != null) {
                        enemyArray[i].setPosition(enemyArray[i].xPosition + chX, enemyArray[i].yPosition + chY);
                    }
                }

            }
            // Parallax changes only while the selected hero has action 18 or 3. The back layer
            // moves half as far, using integer division: a chX of -5 gives -2.
            if(spriteArray[heroSel]!=null)
            if (spriteArray[heroSel].action == 18 || spriteArray[heroSel].action == 3) {

                frontBgScroll -= chX;
                bgScrollX -= chX / 2;
            }
            bgX += chX;
            for (int i = 0; i < vectorSpike.size(); i++) {
                spike = (Spike) vectorSpike.elementAt(i);
                spike.xPosition += chX;
            }

        } catch (Exception e) {
            debugPrint("Error in otherSpriteMove :" + e, false);
        }
    }





    /**
     * Axis-aligned overlap test on half-open rectangles, so touching edges do not count. For
     * example, x 0 with width 10 against xTest 10 gives false. A zero width or height never
     * overlaps.
     */
    protected boolean intersectsOfSprites(int xPosition,int yPosition,int width,int height,
                                          int xTest,int yTest,int wTest,int hTest){

        boolean intersect = false;
         if (((xTest >= xPosition) && (xTest < xPosition + width)) ||
                 ((xPosition >= xTest) && (xPosition < xTest + wTest))) {
                if (((yTest >= yPosition) && (yTest < yPosition + height)) ||
                (yPosition >= yTest) && (yPosition < yTest + hTest)) {
                    intersect = true;
                }
        }
    return intersect;
}


    /**
     * heroSel is set before dispatch because the game-page handling and otherSpriteMove index
     * spriteArray with it.
     */
    protected void keyPressed(int keyCode) {
        boolean retVal = false;
       if(isInShift)
        heroSel=1;
       else
        heroSel=0;

         try {
// The label lets page 19 leave the whole page switch at once.
line1:             switch (page) {

               // Keys are ignored on these pages.
               case 0:
               case 1:
               case 13:
               case 16:
               case 30:
                   break;

               case 2:
                          retVal = mainMenuSelect(keyCode);
                          mainMenuValueReset();
                          if (!retVal) {
                              page = 2;
                          }
                          break;

               case 3:
                   switch (keyCode) {
                   case -203:
                         sound =false;
                         page = 2;
                          playSound(0);
                         mainMenuValueReset();
                         break;
                     case -202:
                 sound= true;
                                page = 2;
                           playSound(0);
                             System.out.println("in herr ");
                           mainMenuValueReset();
                           break;
                       default:
                           break;

                   }


                   break;

               case 4:
               case 17:
                 // On a completed fight level, key presses on pages 4 and 17 are dropped.
                 if(!isFightLevelComplete) {
               if(spriteArray[heroSel]!=null) {
               if(spriteArray[heroSel].action!=2&&spriteArray[heroSel].action!=3&&spriteArray[heroSel].action!=7||keyCode == -5 && keyCode == 53)
                  jumpKeyLock=false;
               else if(spriteArray[heroSel].action==2&&(keyCode != -5 || keyCode != 53))
                  jumpKeyLock=false;
               else
                  jumpKeyLock=true;
                           }
               // While keys repeat or the jump lock is set, the key is swallowed and counted as
               // handled. When a shift level is won outside shift mode, gameKey is not called.
               if(!keyRepeate&&!jumpKeyLock) {
              if(isInShift)
              retVal = gameKeyInShift(keyCode);


              else if(!shiftLevelWin)
              retVal = gameKey(keyCode);
              }
                else
               retVal=true;
               // An unhandled key forces the page back to 4.
               if (!retVal) {
              page = 4;
               }
                           }

              break;

               case 5:
                   retVal = settingsSelect(keyCode);
                   if (!retVal) {
                       page = 5;
                   }
                   break;

               case 6:
                   if (keyCode == -203)
                     page = 2;
                   break;

               case 7:
                   if (keyCode == -203)
                     page = 2;
                   break;

               case 8:
                                   continueSelect(keyCode);
                                   break;

               case 10:
               case 11:
               case 12:
               case 14:
               case 20:
               case 21:
               case 22:
                   gameKey(keyCode);
                   break;

               case 15:
                          if (keyCode == -203)
                              page =2;
                          break;

               case 18:
                   switch (keyCode) {
                   case -203:
                       // Leaving page 18 resets the three stat frames to 1 before returning to
                       // page 16.
                       healthFrame = 1;
                       forceFrame = 1;
                       agilityFrame = 1;
                       page = 16;
                       break;
                   default:
                       break;
                   }
                   break;

               case 19:
                switch (keyCode) {
                  case -203:
                      isInstructionDisplay = false;
                      // Closing the instructions marks the matching tutorial's first instruction
                      // as shown.
                      if (isTutorialAction) {
                          isFirstActInstShown = true;
                      }
                      if (isTutorialShift) {
                          isFirstShiftInstShown = true;
                      }
                      page = 4;
                      break line1;
                  default:
                      break;
                }
                break;

               case 28:
                             retVal = langSelect(keyCode);
                             switch (keyCode) {
                                case -202:
                                             switch(langNo) {
                                      // The language number picks the story file and the in-game
                                      // instruction index. Language 6 reads 45 lines instead of
                                      // 46.
                                      case 1: Arr1 = readFileFromResStr("/story.txt",(byte) 46);
                                                inGameInstruction=33;
                                                break;
                                      case 2: Arr1 = readFileFromResStr("/fstory.txt",(byte) 46);
                                                inGameInstruction=34;
                                                break;
                                      case 3: Arr1 = readFileFromResStr("/gstory.txt",(byte) 46);
                                                inGameInstruction=36;
                                                break;
                                      case 4: Arr1 = readFileFromResStr("/istory.txt",(byte) 46);
                                                inGameInstruction=35;
                                                break;
                                     case 5: Arr1 = readFileFromResStr("/story.txt",(byte) 46);
                                                inGameInstruction=33;
                                                break;
                                    case 6: Arr1 = readFileFromResStr("/sstory.txt",(byte) 45);
                                                inGameInstruction=34;
                                                break;


                              }// end of langNo switch
                                 // Confirming a language goes to page 1, even when langNo is
                                 // outside 1 to 6 and nothing was loaded.
                                 page =1;
                                     break;
                            } //end of keyevent
                            break;

               default:
                   gameKey(keyCode);
                   break;
		   }
      } catch (Exception e) {
            debugPrint("Exception in keyPressed" + e.toString(), true);
           e.printStackTrace();
        }
    }

			 /**
			  * Left keys (52, -3) and right keys (54, -4) set the direction flags and start the
			  * menu animation. Select keys (-5, 53, -202) run menuOptions. The method returns true
			  * unless an exception occurs.
			  */
			 public boolean mainMenuSelect(int keyCode){
         boolean retVal = false;
            try {
                switch (keyCode) {
                    case 54:
                    case -4:
                        isLeftPressed = false;
                        isRightPressed = true;
                        if (!showMenuAnimation) {
                            showMenuAnimation = true;
                        }
                        break;
                    case 52:
                    case -3:

                        isLeftPressed = true;
                        isRightPressed = false;
                        if (!showMenuAnimation) {
                            showMenuAnimation = true;
                        }
                        break;

                    case -5:
                    case 53:
                    case -202:

                        menuOptions();
                        if (!menuOptions()) {
                            retVal = false;
                        }
                        break;
                }
               retVal = true;
            } catch (Exception e) {
                debugPrint("Exception in mainMenuSelect" + e.toString(), false);
                e.printStackTrace();
            }
            return retVal;


    }


    /**
     * Loads the story text and the menu text image for langNo. Languages 1 and 5 share the same
     * files. If loading fails, the error is printed and the earlier values stay.
     */
    public void runTimeSaveLang() {
						try {
        switch (langNo) {
          case 1:
                  Arr1 = readFileFromResStr("/story.txt",
         (byte) 46);
           menuText = Image.createImage("/menuText.png");
                  break;
              case 2: Arr1 = readFileFromResStr("/fstory.txt",
         (byte) 46);
           menuText = Image.createImage("/menuText2.png");

                  break;
             case 3: Arr1 = readFileFromResStr("/gstory.txt",
         (byte) 46);
            menuText = Image.createImage("/menuText3.png");

                  break;
            case 4: Arr1 = readFileFromResStr("/istory.txt",(byte) 46);
            menuText = Image.createImage("/menuText4.png");
                  break;
            case 5: Arr1 = readFileFromResStr("/story.txt",
         (byte) 46);
           menuText = Image.createImage("/menuText.png");
                  break;
              case 6: Arr1 = readFileFromResStr(
            "/sstory.txt", (byte) 46);
           menuText = Image.createImage("/menuText6.png");

                  break;
        }
						} catch (Exception e) {
							System.out.println("Error in  runTimeSaveLang " + e.toString());
						}

    }

    /**
     * Left and right only set the direction flags and start the animation. Confirming is handled
     * by the caller on page 28.
     */
    public boolean langSelect(int keyCode){
         boolean retVal = false;

            try {
                switch (keyCode) {
                    case 54:
                    case -4:
                        isLeftPressed = false;
                        isRightPressed = true;
                        if (!showMenuAnimation) {
                            showMenuAnimation = true;
                        }
                        break;
                    case 52:
                    case -3:

                        isLeftPressed = true;
                        isRightPressed = false;
                        if (!showMenuAnimation) {
                            showMenuAnimation = true;
                        }
                        break;

                }
               retVal = true;
            } catch (Exception e) {
                debugPrint("Exception in mainMenuSelect" + e.toString(), false);
                e.printStackTrace();
            }
            return retVal;


    }

      /**
       * The settings page has two rows, chosen by selectFlag: sound when false, language when
       * true. The method returns true unless an exception occurs.
       */
      public boolean settingsSelect(int keyCode){
          boolean retVal = false;
           try {
                switch (keyCode) {
                    case 54:
                        if(!selectFlag)
                            sound = !sound;
                            else
                            langNo++;

                            // Sound is played only when both the setting and soundOn are true. In
                            // every other case it is stopped.
                            if(sound&&soundOn)
                             playSound(0);
                        else stopSound(0);

                        break;
                    case 52:
                    case -3:
                    case -4:

                        if(!selectFlag)
                            sound = !sound;
                            else {
                            // language numbers wrap from 1 back to 6
                            if (langNo == 1)
                                langNo = 6;
                            else
                                langNo--;
                        }
                            if(sound&&soundOn)
                                                             playSound(0);
                                                        else stopSound(0);
                        break;
                case -203:
page = 2 ;

                   if(selectFlag) {
                    page = 2 ;
                       System.out.println("i am in loading"+langNo);

                   }

                    break;
                    // Up and down keys (-1, -2, 50, 56) move between the sound row and the
                    // language row.
                    case -2:
                    case -1:
                    case 50:
                    case 56:

                        selectFlag=!selectFlag;
                        break;

                    // The chosen language is loaded only on the language row.
                    case   -202:
                                                       if(selectFlag) {
                            runTimeSaveLang();

                          System.out.println("i am in saving lang"+langNo);}
                        break;

                }
                retVal = true;
            } catch (Exception e) {
                debugPrint("Exception in settingsSelect" + e.toString(), false);
                e.printStackTrace();
            }
            return retVal;

    }
   /**
    * Same left and right handling as the main menu. Select keys run menuOptions, whose result is
    * not used here.
    */
   public void continueSelect(int keyCode) {

       try {
           switch (keyCode) {
               case 54:
               case -4:
                   isLeftPressed = false;
                   isRightPressed = true;
                   if (!showMenuAnimation) {
                       showMenuAnimation = true;
                   }
                   break;
               case 52:
               case -3:
                   isLeftPressed = true;
                   isRightPressed = false;
                   if (!showMenuAnimation) {
                       showMenuAnimation = true;
                   }
                   break;

               case -5:
               case 53:
               case -202:
                   menuOptions();
                   break;

           }

       } catch (Exception e) {
           debugPrint("Exception in continueSelect" + e.toString(), false);
           e.printStackTrace();
       }


   }

}
