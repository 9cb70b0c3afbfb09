import javax.microedition.lcdui.Canvas;

/**
 * Main canvas of the game.
 * This part holds the collision checks of the hero against enemies and level tiles.
 */
public class GameCanvas extends Canvas implements Runnable {

  /**
   * Sprites of the game; index 0 is the hero.
   */
  Sprite[] spriteArray;

  /**
   * This is the array where all the Enemy Details are stored
   */
  public Enemy[] enemyArray;

  boolean fightIsOn = false;

  /**
   * This two dimensional array where the level Details are stored
   */
  public char[][] levelTileMap;

  public byte TILE_WIDTH;
  public byte TILE_HEIGHT;
  public int viewX;
  public int viewY;

  /**
   * This flag is set to true when the hero collides on his left side.
   */
  public boolean leftCollisionFlag;

  /**
   * This flag is set to true when the hero collides on his right side.
   */
  public boolean rightCollisionFlag;

  /**
   * Side collision flag of the jumping hero; cleared when an enemy is hit.
   */
  public boolean jumpSideCollision;

  /**
   * Set when the hero has picked up the spear.
   */
  public boolean isSpearTaken;
  public boolean isStartRandomEnemyFlag;

  /**
   * This indicates the direction of movement (1 right, -1 left).
   */
  public int movDir;
  public boolean keyRepeate;

  boolean isCapPresent;
  boolean isChkPointCrossed;
  boolean isKeytaken;
  boolean isInstructionDisplay;
  int totalSpears;
  int coinFrame;
  int coinFrameCounter;
  int inGameInstruction;
  int shutterY;

  public char[][] tempLevelTileMap;

  /**
   * Set when the tutorial instructions are active.
   */
  boolean isTutorialAction;

  int heroLife;

  boolean isHeroHurted;
  public static byte page = 0; //page to be shown

  /**
   * Method to check the collision of the enemy with the hero. On the enemy's last hit
   * the enemy is marked as collided; returns true when a collision is detected.
   */
  public boolean heroCollision(int enemyType) {
    // Hero hit box used by the enemy checks; it stays all zero unless hero 0 is in action 101, 102
    // or 103, so in any other action only an enemy whose box reaches x 0 and y 0 can overlap it.
    boolean retVal = false;
    int hXpos = 0, hYpos = 0, hWidth = 0, hHeight = 0;

    try {
      if (spriteArray[0] != null) {
        switch (spriteArray[0].action) {
          case 101:
          case 102:
          case 103:

            hXpos = spriteArray[0].heroX;
            hYpos = spriteArray[0].heroY;
            hWidth = spriteArray[0].heroW;
            hHeight = spriteArray[0].heroH;

            break;

          default:

            hXpos = 0;
            hYpos = 0;
            hWidth = 0;
            hHeight = 0;
            break;
        }
      }

      switch (enemyType) {
        case 9:
          if (enemyArray[enemyType] != null) {
            if (isSpearTaken) {
              if (spriteArray[0] != null) {
                // With the spear taken, enemy 9 is tested only by position: the hero's x plus 65
                // must reach the enemy's x and the hero must be lower than 20 above the enemy's y;
                // the hit box above is ignored, so this can report a hit in any action.
                if ((((spriteArray[0].xPosition + 65) >= enemyArray[enemyType].xPosition) && ((spriteArray[0].yPosition) > ((enemyArray[enemyType].yPosition) - 20)))) {
                  if (enemyArray[enemyType].isLastHit == true) {
                    enemyArray[enemyType].collided = true;
                    jumpSideCollision = false;
                    hXpos = 0;
                    hYpos = 0;
                    hWidth = 0;
                    hHeight = 0;
                  }
                  retVal = true;
                }
              }
              // This break leaves the whole switch, so with the spear taken the box test in the
              // else branch is never tried for enemy 9.
              break;
            } else if (((hXpos >= (enemyArray[enemyType].enemyX) - 10) &&
                hXpos < ((enemyArray[enemyType].enemyX) - 10 + enemyArray[enemyType].enemyW)) ||
                ((((enemyArray[enemyType].enemyX) - 10) >= hXpos) &&
                (((enemyArray[enemyType].enemyX) - 10) <= (hXpos + hWidth)))) {
              // Because && binds tighter than ||, this reads as (hero top inside enemy) or (enemy
              // top inside hero); the right edge here is exclusive, while the x test above
              // includes the hero's right edge.
              if ((hYpos >= enemyArray[enemyType].enemyY) &&
                  (hYpos < (enemyArray[enemyType].enemyY + enemyArray[enemyType].enemyH)) ||
                  (((enemyArray[enemyType].enemyY) >= hYpos) &&
                  ((enemyArray[enemyType].enemyY) < (hYpos + hHeight)))) {
                // Only the last hit marks the enemy collided and clears jumpSideCollision; earlier
                // hits still return true so the caller can count them.
                if (enemyArray[enemyType].isLastHit == true) {
                  enemyArray[enemyType].collided = true;
                  jumpSideCollision = false;
                  hXpos = 0;
                  hYpos = 0;
                  hWidth = 0;
                  hHeight = 0;
                }
                retVal = true;
              }
            }
          }
          break;
        case 10:

          // checks the thrown spear against the enemy
          if (enemyArray[enemyType] != null) {
            if (spriteArray[0] != null) {
              // Enemy 10 is checked against the thrown spear, not the hero: the spear tip at
              // spearXPos plus 31 must fall in the 40 wide span from the enemy's x, and the
              // spear's 10 high strip must overlap the 50 high span from its y. Example: enemy at
              // x 200 is hit by a tip at 200 to 239, i.e. spearXPos 169 to 208.
              if ((((spriteArray[0].spearXPos + 31) >=
                    enemyArray[enemyType].xPosition) &&
                   ((spriteArray[0].spearXPos + 31) <
                    ((enemyArray[enemyType].xPosition) + 40))) &&

                  (((spriteArray[0].spearYPos + 10) >=
                    enemyArray[enemyType].yPosition) &&
                   ((spriteArray[0].spearYPos) <
                    ((enemyArray[enemyType].yPosition) + 50)))) {
                // A spear hit marks the enemy collided at once, without waiting for isLastHit.
                enemyArray[enemyType].collided = true;
                jumpSideCollision = false;
                hXpos = 0;
                hYpos = 0;
                hWidth = 0;
                hHeight = 0;
                retVal = true;
              }

            }
          }
          break;
        case 11:
          if (enemyArray[enemyType] != null) {
            if (((hXpos >= enemyArray[enemyType].enemyX) &&
                 hXpos < ((enemyArray[enemyType].enemyX) +
                          enemyArray[enemyType].enemyW)) ||
                (((enemyArray[enemyType].enemyX) >= hXpos) &&
                 ((enemyArray[enemyType].enemyX) <= (hXpos + hWidth)))) {
              if ((hYpos >= enemyArray[enemyType].enemyY) &&
                  (hYpos < (enemyArray[enemyType].enemyY +
                            enemyArray[enemyType].enemyH)) ||
                  (((enemyArray[enemyType].enemyY) >= hYpos) &&
                   ((enemyArray[enemyType].enemyY) < (hYpos + hHeight)))) {
                if (enemyArray[enemyType].isLastHit == true) {
                  enemyArray[enemyType].collided = true;
                  jumpSideCollision = false;
                  hXpos = 0;
                  hYpos = 0;
                  hWidth = 0;
                  hHeight = 0;
                }
                retVal = true;
              }
            }
          }

          break;
        case 12:
          if (enemyArray[enemyType] != null) {
            if (((hXpos >= enemyArray[enemyType].enemyX) &&
                 hXpos < ((enemyArray[enemyType].enemyX) +
                          enemyArray[enemyType].enemyW)) ||
                (((enemyArray[enemyType].enemyX) >= hXpos) &&
                 ((enemyArray[enemyType].enemyX) <= (hXpos + hWidth)))) {
              if ((hYpos >= enemyArray[enemyType].enemyY) &&
                  (hYpos < (enemyArray[enemyType].enemyY +
                            enemyArray[enemyType].enemyH)) ||
                  (((enemyArray[enemyType].enemyY) >= hYpos) &&
                   ((enemyArray[enemyType].enemyY) < (hYpos + hHeight)))) {
                if (enemyArray[enemyType].isLastHit == true) {
                  enemyArray[enemyType].collided = true;
                  jumpSideCollision = false;
                  hXpos = 0;
                  hYpos = 0;
                  hWidth = 0;
                  hHeight = 0;
                }
                retVal = true;
              }
            }
          }
          break;
        default:
          if (enemyArray[enemyType] != null) {
            if (((hXpos >= enemyArray[enemyType].enemyX) &&
                 hXpos < ((enemyArray[enemyType].enemyX) +
                          enemyArray[enemyType].enemyW)) ||
                (((enemyArray[enemyType].enemyX) >= hXpos) &&
                 ((enemyArray[enemyType].enemyX) <= (hXpos + hWidth)))) {
              if ((hYpos >= enemyArray[enemyType].enemyY) &&
                  (hYpos < (enemyArray[enemyType].enemyY +
                            enemyArray[enemyType].enemyH)) ||
                  (((enemyArray[enemyType].enemyY) >= hYpos) &&
                   ((enemyArray[enemyType].enemyY) < (hYpos + hHeight)))) {
                if (enemyArray[enemyType].isLastHit == true) {
                  enemyArray[enemyType].collided = true;
                  jumpSideCollision = false;
                  hXpos = 0;
                  hYpos = 0;
                  hWidth = 0;
                  hHeight = 0;
                }
                retVal = true;
              }
            }
          }
          break;
      }
    } catch (Exception e) {
      System.out.println("err in heroCollision .." + e);
    }
    return retVal;
  }

  /**
   * Checks the hero against an enemy body with a fixed 21 by 49 box on both sides, and sets the
   * side flag that matches the direction of movement.
   */
  public void sideCollisionEnemy(int xPos, int yPos, int drawTileX,
                                 int drawTileY, char tileType) {

    try {
      if (spriteArray[0] != null) {
        if (intersectsOfSprites(spriteArray[0].xPosition,
                                spriteArray[0].yPosition,
                                21,
                                49,
                                xPos,
                                yPos,
                                21,
                                49)) {
          // A flag is set only when the hero moves toward the enemy; moving away from an
          // overlapping enemy leaves both flags untouched.
          if (spriteArray[0].xPosition < xPos && movDir == 1) {
            rightCollisionFlag = true;
          }

          if (spriteArray[0].xPosition > xPos && movDir == -1) {
            leftCollisionFlag = true;
            // Touching on the left also resets the hero's action to 0; the right side does not.
            spriteArray[0].action = 0;
          }

          // While enemy 15 or 16 exists, the contact starts a fight and stops key repeat.
          if (enemyArray[15] != null ||
              enemyArray[16] != null) {

            // The second condition always holds when action is 4, so only action 4 is reset here.
            if (spriteArray[0].action == 4 &&
                spriteArray[0].action < 401) {
              spriteArray[0].action = 0;
            }
            keyRepeate = false;
            fightIsOn = true;
          }
        }
      }

    } catch (Exception e) {
      System.out.println("Err in sideCollision :" + e);
    }

  }

  /**
   * Same as sideCollision, but the tile's box is 3 wider than TILE_WIDTH on the right so the hero
   * stops before pushing into a box.
   */
  public void sideCollisionForBox(int xPos, int yPos, int drawTileX,
                                  int drawTileY, char tileType) {

    try {
      if (spriteArray[0] != null) {
        if (((spriteArray[0].xPosition >= xPos) &&
             spriteArray[0].xPosition < xPos + (TILE_WIDTH + 3)) ||
            (xPos >= spriteArray[0].xPosition &&
             xPos <= spriteArray[0].xPosition + spriteArray[0].width)) {
          if (((spriteArray[0].yPosition >= yPos) &&
               spriteArray[0].yPosition < yPos + TILE_HEIGHT) ||
              (yPos >= spriteArray[0].yPosition &&
               yPos < spriteArray[0].yPosition + spriteArray[0].height)) {
            switch (tileType) {
              case 'a':
              case 'b':
              case 'c':
              case 'd':
              case 'e':
              case 'f':
              case 'g':
              case 'h':
              case 'j':
              case 'm':
              case 'n':
              case 'l':
              case '$':

                if (spriteArray[0].xPosition < xPos &&
                    movDir == 1) {
                  rightCollisionFlag = true;
                }

                if (spriteArray[0].xPosition > xPos &&
                    movDir == -1) {
                  leftCollisionFlag = true;
                }
                break;
              case 'M':
              case 'L':
                if (spriteArray[0].xPosition < xPos &&
                    movDir == 1) {
                  rightCollisionFlag = true;
                }

                if (spriteArray[0].xPosition > xPos &&
                    movDir == -1) {
                  leftCollisionFlag = true;
                }
                break;
              case 'O':
              case 'r':

                // For 'O' and 'r' a hurt hero gets both side flags set whatever its position or
                // direction, which blocks movement both ways.
                if (spriteArray[0].xPosition < xPos &&
                    movDir == 1 || isHeroHurted == true) {
                  rightCollisionFlag = true;
                }
                if (spriteArray[0].xPosition > xPos &&
                    movDir == -1 || isHeroHurted == true) {
                  leftCollisionFlag = true;
                }

                break;
            }

          }

        }
      }

    } catch (Exception e) {
      System.out.println("Err in sideCollision :" + e);
    }

  }

  /**
   * Method to check the sideCollisions between the hero and the corners of the block.
   * Sets the left or right collision flag depending on the direction of movement.
   */
  public void sideCollision(int xPos, int yPos, int drawTileX, int drawTileY,
                            char tileType) {

    try {
      if (spriteArray[0] != null) {
        if (((spriteArray[0].xPosition >= xPos) &&
             spriteArray[0].xPosition < xPos + TILE_WIDTH) ||
            (xPos >= spriteArray[0].xPosition &&
             xPos <= spriteArray[0].xPosition + spriteArray[0].width)) {
          if (((spriteArray[0].yPosition >= yPos) &&
               spriteArray[0].yPosition < yPos + TILE_HEIGHT) ||
              (yPos >= spriteArray[0].yPosition &&
               yPos < spriteArray[0].yPosition + spriteArray[0].height)) {

            switch (tileType) {
              case 'a':
              case 'b':
              case 'c':
              case 'd':
              case 'e':
              case 'f':
              case 'g':
              case 'h':
              case 'j':
              case 'm':
              case 'n':
              case 'l':
              case '$':

                // Equal x positions set neither flag.
                if (spriteArray[0].xPosition < xPos &&
                    movDir == 1) {
                  rightCollisionFlag = true;
                }
                if (spriteArray[0].xPosition > xPos &&
                    movDir == -1) {
                  leftCollisionFlag = true;
                }
                break;
              case 'M':
              case 'L':
                if (spriteArray[0].xPosition < xPos &&
                    movDir == 1) {
                  rightCollisionFlag = true;

                }

                if (spriteArray[0].xPosition > xPos &&
                    movDir == -1) {
                  leftCollisionFlag = true;
                }
                break;
              case 'O':

                if (spriteArray[0].xPosition < xPos &&
                    movDir == 1) {
                  rightCollisionFlag = true;


                }
                if (spriteArray[0].xPosition > xPos &&
                    movDir == -1) {
                  leftCollisionFlag = true;

                }

                break;
            }

          }

        }
      }

    } catch (Exception e) {
      System.out.println("Err in sideCollision :" + e);
    }

  }

  /**
   * A '+' tile restores life to 100 only when the hero is hurt; at full life the tile stays on the
   * map for later.
   */
  public void powerUpTileCollision(int xPos, int yPos, int drawTileX,
                                   int drawTileY, char tileType) {

    try {
      if ((spriteArray[0] != null)) {
        if (((spriteArray[0].xPosition >= xPos) &&
             spriteArray[0].xPosition < xPos + TILE_WIDTH) ||
            (xPos >= spriteArray[0].xPosition &&
             xPos <= spriteArray[0].xPosition + spriteArray[0].width)) {

          if (((spriteArray[0].yPosition >= yPos) &&
               spriteArray[0].yPosition < yPos + TILE_HEIGHT) ||
              (yPos >= spriteArray[0].yPosition &&
               yPos < spriteArray[0].yPosition + spriteArray[0].height)) {

            switch (tileType) {

              case '+':
                if (heroLife < 100) {
                  playSound(2);
                  heroLife = 100;
                  // The map cell is found from the screen position plus the view offset, divided
                  // by the tile size. Example: yPos 40, viewY 120, TILE_HEIGHT 16 gives row 10. A
                  // zero tile size would throw, which is caught below.
                  levelTileMap[(int) ( (yPos) + viewY) / TILE_HEIGHT][ (int)
                      ( (xPos) + viewX) / TILE_WIDTH] = '.';
                }

                break;

            }

          }

        }
      }

    } catch (Exception e) {
      System.out.println("Err in exitTileCollision :" + e);
    }

  }

  /**
   * Touching a 'w' tile only raises isStartRandomEnemyFlag; the flag is never cleared here.
   */
  public void randomEnemyCreationTileCollision(int xPos, int yPos,
                                               int drawTileX,
                                               int drawTileY, char tileType) {

    try {
      if ((spriteArray[0] != null)) {
        if (((spriteArray[0].xPosition >= xPos) &&
             spriteArray[0].xPosition < xPos + TILE_WIDTH) ||
            (xPos >= spriteArray[0].xPosition &&
             xPos <= spriteArray[0].xPosition + spriteArray[0].width)) {

          if (((spriteArray[0].yPosition >= yPos) &&
               spriteArray[0].yPosition < yPos + TILE_HEIGHT) ||
              (yPos >= spriteArray[0].yPosition &&
               yPos < spriteArray[0].yPosition + spriteArray[0].height)) {

            switch (tileType) {

              case 'w':
                isStartRandomEnemyFlag = true;

                break;

            }

          }

        }
      }

    } catch (Exception e) {
      System.out.println("Err in exitTileCollision :" + e);
    }

  }

  /**
   * Method to check the collision of our sprite with the key.
   * If the sprite is collided, the key is treated as taken.
   */
  public void keyTileCollision(int xPos, int yPos, int drawTileX, int drawTileY,
                               char tileType) {

    try {
      // The key, tutorial, spear and cap tiles here are tested against sprite 1, not the hero at
      // index 0.
      if ((spriteArray[1] != null)) {
        if (((spriteArray[1].xPosition >= xPos) &&
             spriteArray[1].xPosition < xPos + TILE_WIDTH) ||
            (xPos >= spriteArray[1].xPosition &&
             xPos <= spriteArray[1].xPosition + spriteArray[1].width)) {

          if (((spriteArray[1].yPosition >= yPos) &&
               spriteArray[1].yPosition < yPos + TILE_HEIGHT) ||
              (yPos >= spriteArray[1].yPosition &&
               yPos < spriteArray[1].yPosition + spriteArray[1].height)) {
            switch (tileType) {

              case 'k':
                // The key sound plays on every call while overlapping, not just on the first pick
                // up.
                if (isKeytaken == false) {
                  isKeytaken = true;
                }
                playSound(10);

                break;

              case 'i':

                if (isTutorialAction) {
                  // The tutorial tile becomes '1' in both maps, so it fires once even if the level
                  // map is later restored from tempLevelTileMap.
                  levelTileMap[drawTileY][drawTileX] = '1';
                  tempLevelTileMap[drawTileY][drawTileX] = '1';
                  isInstructionDisplay = true;
                  inGameInstruction++;
                  shutterY = 0;
                  // Page 19 switches the display to the in-game instruction screen, with the
                  // shutter started from the top.
                  GameCanvas.page = 19;
                }

                break;
              case 's':
                isSpearTaken = true;
                levelTileMap[drawTileY][drawTileX] = ']';
                // Taking a spear always resets the count to 3, even if more were held.
                totalSpears = 3;
                break;
              // '?' is the last case, so it needs no break.
              case '?':
                isCapPresent = true;
            }

          }

        }
      }

    } catch (Exception e) {
      System.out.println("Err in keyTileCollision :" + e);
    }

  }

  /**
   * Checkpoint test for sprite 1; the tile turns to 'p' so it is not crossed again.
   */
  public void chkPointCollisioninShift(int xPos, int yPos, int drawTileX,
                                       int drawTileY,
                                       char tileType) {

    try {
      if ((spriteArray[1] != null)) {
        if (((spriteArray[1].xPosition >= xPos) &&
             spriteArray[1].xPosition < xPos + TILE_WIDTH) ||
            (xPos >= spriteArray[1].xPosition &&
             xPos <= spriteArray[1].xPosition + spriteArray[1].width)) {

          if (((spriteArray[1].yPosition >= yPos) &&
               spriteArray[1].yPosition < yPos + TILE_HEIGHT) ||
              (yPos >= spriteArray[1].yPosition &&
               yPos < spriteArray[1].yPosition + spriteArray[1].height)) {

            switch (tileType) {

              case 'q':
                levelTileMap[drawTileY][drawTileX] = 'p';
                isChkPointCrossed = true;

                break;

            }

          }

        }
      }

    } catch (Exception e) {
      System.out.println("Err in chkPointCollision :" + e);
    }

  }

  public void chkPointCollision(int xPos, int yPos, int drawTileX, int drawTileY,
                                char tileType) {

    try {
      if ((spriteArray[0] != null)) {
        if (((spriteArray[0].xPosition >= xPos) &&
             spriteArray[0].xPosition < xPos + TILE_WIDTH) ||
            (xPos >= spriteArray[0].xPosition &&
             xPos <= spriteArray[0].xPosition + spriteArray[0].width)) {

          if (((spriteArray[0].yPosition >= yPos) &&
               spriteArray[0].yPosition < yPos + TILE_HEIGHT) ||
              (yPos >= spriteArray[0].yPosition &&
               yPos < spriteArray[0].yPosition + spriteArray[0].height)) {

            switch (tileType) {

              case 'q':
                levelTileMap[drawTileY][drawTileX] = 'p';
                isChkPointCrossed = true;
                break;
              case 'i':
                // Unlike keyTileCollision, this clears the tutorial tile to '.' only in
                // levelTileMap, not in tempLevelTileMap.
                if (isTutorialAction) {
                  levelTileMap[drawTileY][drawTileX] = '.';
                  isInstructionDisplay = true;
                  inGameInstruction++;
                  shutterY = 0;
                  GameCanvas.page = 19;
                }

                break;
              case 's':
                isSpearTaken = true;
                levelTileMap[drawTileY][drawTileX] = ']';
                totalSpears = 3;
                break;

              case '>':

                // Life rises by 5 only up to 100: at 96 to 99 the coin adds nothing, but it is
                // still taken.
                if (heroLife <= 95) {
                  heroLife += 5;
                }

                // The coin becomes '<', and its animation frame and counter restart from 0.
                levelTileMap[drawTileY][drawTileX] = '<';
                coinFrameCounter = 0;
                coinFrame = 0;
                playSound(9);

                break;
              case '?':
                isCapPresent = true;
            }

          }

        }
      }

    } catch (Exception e) {
      System.out.println("Err in chkPointCollision :" + e);
    }

  }

}
