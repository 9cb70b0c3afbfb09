import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

 public class GameCanvas extends Canvas implements Runnable {

    Sprite[] spriteArray;
    private static Image youWin = null;
    byte langNo = 1;
    public static byte page = 0;
    public static int canvasWidth = 0;
    public static int canvasHeight = 0;
    public char[][] levelTileMap;
    private int rows;
    private int columns;
    public byte TILE_WIDTH;
    public byte TILE_HEIGHT;
    public int viewX;
    public int viewY;
    public static boolean isHeroBlack = true;
    public boolean isInShift;
    public boolean isShift;
    public boolean showShiftAnim;
    private byte levelUpFrame;
    private byte levelUpFrameCounter;
    private boolean LevelUpAnimComplete = false;
    private byte ETFAnimFrame;
    int shutterY = 0;
    public char[][] tempLevelTileMap;

    int blackStart;
    int whiteStart;
    boolean isHeroHurted = false;
    int offUpHeight;
    int offDownHeight;

    /** 
     *  To draw gamewin image 
     */
    private void showGameWinAnim(Graphics g) {
        try {
            // Centres the 98-pixel-wide "YOU WIN" text; for example, on a 240-pixel-wide canvas
            // offX is 71. offY centres the 11-pixel-high row in the space left between offUpHeight
            // and offDownHeight.
            int offX = (canvasWidth - 98) / 2;
            int offY = ((canvasHeight - offUpHeight - offDownHeight - 11) / 2) + offUpHeight;

            // After the first frame, levelUpFrame goes up once every 4 calls. The counter runs 1,
            // 2, 3, 4, and the call that finds it above 3 sets it to 0 and then back to 1.
            if ((levelUpFrameCounter > 3)) {
                levelUpFrame++;
                levelUpFrameCounter = 0;
            }
            levelUpFrameCounter++;

            // Each case pair holds one step for 8 calls. Each step moves a sliding letter 11
            // pixels (one glyph height) toward offY, so a letter that starts 55 pixels away lands
            // after five steps. Frame 0 and every frame above 38 go to default, which draws the
            // finished text.
            switch (levelUpFrame) {
                // Frame 1 falls through to frame 2 on purpose, so both draw the same image.
                case 1:

                case 2:
                    // The source x of 97 - 70 (27) picks the Y glyph. The second source row (y 12)
                    // is the alternate image used while a glyph is moving.
                    get_Image(g, offX - 36, offY + 11, youWin, 97 - 70, 12, 12, 11);
                    break;
                case 3:
                case 4:
                    //Y
                    get_Image(g, offX - 24, offY, youWin, 97 - 70, 0, 12, 11);
                    break;
                case 5:
                case 6:
                    get_Image(g, offX - 12, offY, youWin, 97 - 70, 12, 12, 11);

                    //O
                    get_Image(g, offX + 13, offY - 55, youWin, 0, 12, 15, 11);
                    break;
                case 7:
                case 8:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);   //Y

                    //O
                    get_Image(g, offX + 13, offY - 44, youWin, 0, 0, 15, 11);
                    break;
                case 9:
                case 10:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);    //Y

                    //O
                    get_Image(g, offX + 13, offY - 33, youWin, 0, 12, 15, 11);
                    break;
                case 11:
                case 12:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);   //y  
                    //O
                    get_Image(g, offX + 13, offY - 22, youWin, 0, 0, 15, 11);
                    //U
                    get_Image(g, offX + 29, offY + 55, youWin, 57, 12, 15, 11);
                    break;
                case 13:
                case 14:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);   //y  
                    //O
                    get_Image(g, offX + 13, offY - 11, youWin, 0, 12, 15, 11);
                    //U
                    get_Image(g, offX + 29, offY + 44, youWin, 57, 0, 15, 11);
                    //W
                    get_Image(g, offX + 45, offY - 55, youWin, 16, 12, 10, 11);
                    break;
                case 15:
                case 16:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);    //y  
                    //O
                    get_Image(g, offX + 13, offY, youWin, 0, 0, 15, 11);
                    //U
                    get_Image(g, offX + 29, offY + 33, youWin, 57, 12, 15, 11);
                    //W
                    get_Image(g, offX + 45, offY - 44, youWin, 16, 0, 10, 11);
                    break;
                case 17:
                case 18:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);   //y  
                    //O 
                    get_Image(g, offX + 13, offY, youWin, 0, 0, 15, 11);
                    //U
                    get_Image(g, offX + 29, offY + 22, youWin, 57, 0, 15, 11);
                    //W
                    get_Image(g, offX + 45, offY - 33, youWin, 16, 12, 10, 11);
                    break;
                case 19:
                case 20:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);  //y    
                    //O
                    get_Image(g, offX + 13, offY, youWin, 0, 0, 15, 11);
                    //U
                    get_Image(g, offX + 29, offY + 11, youWin, 57, 12, 15, 11);
                    //W
                    get_Image(g, offX + 45, offY - 22, youWin, 16, 0, 10, 11);
                    //N
                    get_Image(g, offX + 61, offY + 66, youWin, 151, 0, 18, 11);
                    break;
                case 21:
                case 22:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);   //y  
                    //O
                    get_Image(g, offX + 13, offY, youWin, 0, 0, 15, 11);
                    //U
                    get_Image(g, offX + 29, offY, youWin, 57, 0, 15, 11);
                    //W
                    get_Image(g, offX + 45, offY - 11, youWin, 16, 12, 10, 11);
                    //N
                    get_Image(g, offX + 61, offY + 55, youWin, 151, 12, 18, 11);
                    break;
                case 23:
                case 24:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);   //y  
                    //O
                    get_Image(g, offX + 13, offY, youWin, 0, 0, 15, 11);
                    //U
                    get_Image(g, offX + 29, offY, youWin, 57, 0, 15, 11);
                    //W
                    get_Image(g, offX + 45, offY, youWin, 16, 0, 10, 11);
                    //N
                    get_Image(g, offX + 61, offY + 44, youWin, 151, 0, 18, 11);
                    break;
                case 25:
                case 26:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);   //y  
                    //O
                    get_Image(g, offX + 13, offY, youWin, 0, 0, 15, 11);
                    //U
                    get_Image(g, offX + 29, offY, youWin, 57, 0, 15, 11);
                    //W
                    get_Image(g, offX + 45, offY, youWin, 16, 0, 10, 11);
                    //N
                    get_Image(g, offX + 61, offY + 33, youWin, 151, 12, 18, 11);
                    //!
                    get_Image(g, offX + 80, offY - 55, youWin, 40, 0, 5, 11);
                    break;
                case 27:
                case 28:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);   //y  
                    //O
                    get_Image(g, offX + 13, offY, youWin, 0, 0, 15, 11);
                    //U
                    get_Image(g, offX + 29, offY, youWin, 57, 0, 15, 11);
                    //W
                    get_Image(g, offX + 45, offY, youWin, 16, 0, 10, 11);
                    //N
                    get_Image(g, offX + 61, offY + 22, youWin, 151, 0, 18, 11);
                    //!
                    get_Image(g, offX + 80, offY - 44, youWin, 40, 0, 5, 11);
                    break;
                case 29:
                case 30:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);     //y  
                    //O
                    get_Image(g, offX + 13, offY, youWin, 0, 0, 15, 11);
                    //U
                    get_Image(g, offX + 29, offY, youWin, 57, 0, 15, 11);
                    //W
                    get_Image(g, offX + 45, offY, youWin, 16, 0, 10, 11);
                    //N
                    get_Image(g, offX + 61, offY + 11, youWin, 151, 12, 18, 11);
                    //!
                    get_Image(g, offX + 80, offY - 33, youWin, 40, 0, 5, 11);
                    break;
                case 31:
                case 32:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);   //y  
                    //O
                    get_Image(g, offX + 13, offY, youWin, 0, 0, 15, 11);
                    //U
                    get_Image(g, offX + 29, offY, youWin, 57, 0, 15, 11);
                    //W
                    get_Image(g, offX + 45, offY, youWin, 16, 0, 10, 11);

                    //N
                    get_Image(g, offX + 61, offY, youWin, 151, 0, 18, 11);
                    //!
                    get_Image(g, offX + 80, offY - 22, youWin, 40, 0, 5, 11);
                    break;
                case 33:
                case 34:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);  //y    
                    //O
                    get_Image(g, offX + 13, offY, youWin, 0, 0, 15, 11);
                    //U
                    get_Image(g, offX + 29, offY, youWin, 57, 0, 15, 11);
                    //W
                    get_Image(g, offX + 45, offY, youWin, 16, 0, 10, 11);
                    //N
                    get_Image(g, offX + 61, offY, youWin, 151, 0, 18, 11);
                    //!
                    get_Image(g, offX + 80, offY - 11, youWin, 40, 0, 5, 11);
                    break;
                case 35:
                case 36:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);   //y  
                    //O
                    get_Image(g, offX + 13, offY, youWin, 0, 0, 15, 11);
                    //U
                    get_Image(g, offX + 29, offY, youWin, 57, 0, 15, 11);
                    //W
                    get_Image(g, offX + 45, offY, youWin, 16, 0, 10, 11);
                    //N
                    get_Image(g, offX + 61, offY, youWin, 151, 0, 18, 11);
                    //!
                    get_Image(g, offX + 80, offY, youWin, 40, 0, 5, 11);
                    //Blood 
                    get_Image(g, offX + 110, offY, youWin, 73, 0, 12, 11);
                    break;
                case 37:
                case 38:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);   //y  
                    //O
                    get_Image(g, offX + 13, offY, youWin, 0, 0, 15, 11); 
                    //U
                    get_Image(g, offX + 29, offY, youWin, 57, 0, 15, 11);
                    //W
                    get_Image(g, offX + 45, offY, youWin, 16, 0, 10, 11);
                    //N
                    get_Image(g, offX + 61, offY, youWin, 151, 0, 18, 11);
                    //!
                    get_Image(g, offX + 80, offY, youWin, 40, 0, 5, 11);
                    //Blood 
                    get_Image(g, offX + 98, offY, youWin, 73, 12, 12, 11);
                    break;
                default:
                    //y
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);
                    //O
                    get_Image(g, offX + 13, offY, youWin, 0, 0, 15, 11);
                    //U
                    get_Image(g, offX + 29, offY, youWin, 57, 0, 15, 11);
                    //W
                    get_Image(g, offX + 45, offY, youWin, 16, 0, 10, 11);
                    //N
                    get_Image(g, offX + 61, offY, youWin, 151, 0, 18, 11);
                    //!
                    get_Image(g, offX + 80, offY, youWin, 40, 0, 5, 11);
                    //Blood 
                    get_Image(g, offX + 86, offY, youWin, 73, 0, 12, 11);
                    // This is the only place the flag is set. It is set each time a call falls
                    // into default, including when levelUpFrame is 0.
                    LevelUpAnimComplete = true;
                    break;

            }

        } catch (Exception e) {
            System.out.println("err inshowGameWinAnim " + e);
        }
    }

    
    /**
     * The Graphics argument is not used. This only counts frames and reloads the shifted level
     * once.
     */
    private void showETFAnim(Graphics g) {
        try {
                    
            // The reload runs on the call after the frame passes 36. The frame is then reset to 1
            // and incremented, so the next cycle starts at 2.
            if (ETFAnimFrame > 36) {
                System.gc();
                ETFAnimFrame = 1;                           
                loadShiftLevel();                   
            }
            ETFAnimFrame++;           
        } catch (Exception e) {
            System.out.println("err inshowLevelUpAnim " + e);
        }
    }

    
    private boolean showShutter(Graphics g) {
        boolean retVal = false;
        try {
            // The shutter closes 5 pixels per call until the top band reaches the limit for the
            // language. For the 115 limit it stops at exactly 115. For the 118 limit it stops at
            // 120. If langNo is not 1 to 6, shutterY never grows and the method always returns
            // false.
            switch (langNo) {
                case 1:
                    if (shutterY < 115) {
                        shutterY += 5;
                    } else {
                        retVal = true;
                    }
                    break;
                case 2:
                    if (shutterY < 118) {
                        shutterY += 5;
                    } else {
                        retVal = true;
                    }
                    break;
                case 3:
                    if (shutterY < 118) {
                        shutterY += 5;
                    } else {
                        retVal = true;
                    }
                    break;
                case 4:
                    if (shutterY < 118) {
                        shutterY += 5;
                    } else {
                        retVal = true;
                    }
                    break;
                case 5:
                    if (shutterY < 115) {
                        shutterY += 5;
                    } else {
                        retVal = true;
                    }
                    break;
                case 6:
                    if (shutterY < 118) {
                        shutterY += 5;
                    } else {
                        retVal = true;
                    }
                    break;
            }
            g.setColor(200, 200, 200);
            g.fillRect(0, 0, canvasWidth, shutterY);
            // The bottom band is one third of the top band, using integer division; for example,
            // shutterY 115 gives 38 pixels.
            g.fillRect(0, canvasHeight - shutterY / 3, canvasWidth, shutterY / 3);
            g.setColor(0x00000000);
            // The two black lines draw a 2-pixel edge just inside each band.
            g.drawLine(0, shutterY - 2, canvasWidth, shutterY - 2);
            g.drawLine(0, canvasHeight - shutterY / 3 + 2, canvasWidth, canvasHeight - shutterY / 3 + 2);
            g.setColor(0x00000000);
            g.drawLine(0, shutterY - 1, canvasWidth, shutterY - 1);
            g.drawLine(0, canvasHeight - shutterY / 3 + 1, canvasWidth, canvasHeight - shutterY / 3 + 1);
        } catch (Exception e) {
            System.out.println("err in showShutter>>" + e);
    }
    return retVal;
}
    /**
     * Flips the level vertically when the two tiles under the hero both match the opposite colour.
     * A black hero needs '0' tiles. A white hero needs '1' or 'D' tiles. When the flip happens,
     * the hero's colour, sprite images and screen position all change with it.
     */
    private void shiftArray() {

		

        try {
                            
			int heroY =0;			
			int heroX =0;
			// If the hero sprite is null, the hero tile stays at 0,0 and the checks below read
			// rows 2 and 3 of column 0.
			if(spriteArray[heroSel] !=null){
			 heroY = (spriteArray[heroSel].yPosition + viewY) / TILE_HEIGHT;
             heroX = (spriteArray[heroSel].xPosition + viewX) / TILE_WIDTH;
			}
			if (isHeroBlack) {
                // The tile check reads rows heroY + 2 and heroY + 3. Near the bottom edge this can
                // go out of bounds, and the catch below ends the whole shift.
                if ((levelTileMap[heroY + 3][heroX] == '0') && (levelTileMap[heroY + 2][heroX] == '0')) {
                    isShift = true;
				}
			}
			else {
                if (((levelTileMap[heroY + 3][heroX] == '1') && (levelTileMap[heroY + 2][heroX] == '1'))
                        || ((levelTileMap[heroY + 3][heroX] == 'D')
                        && (levelTileMap[heroY + 2][heroX] == 'D'))) {
                    isShift = true;
				}
			}
			if (isShift) {
                
                // The hero's landing tile is marked in the temp map with 'H', or with 'h' if it
                // was a 'D' tile. This lets the marker be found again after the flip, and lets the
                // original tile kind be put back.
                if (levelTileMap[heroY + 3][heroX] != 'D') {
                    tempLevelTileMap[heroY + 3][heroX] = 'H';
				}
                else if (levelTileMap[heroY + 3][heroX] == 'D') {
                    tempLevelTileMap[heroY + 3][heroX] = 'h';
				}
                
                // copy the map upside down into levelTileMap
                int i = 0;
                int drawTileX =0;
                int drawTileY =0;
                // Row rows - 2 goes to row 0. Only rows 0 to rows - 2 and columns 0 to columns - 2
                // are copied, so the last row and last column of levelTileMap are left unchanged.
                for (drawTileY = rows - 2; drawTileY>=0; drawTileY--) {
                    int j = 0;
					for (drawTileX = 0; drawTileX < columns - 1; drawTileX++) {
                        levelTileMap[i][j] = tempLevelTileMap[drawTileY][drawTileX];
                        j++;
                    }
                    i++;
                }
                

                
                // This brings tempLevelTileMap in line with the flipped map, so the next flip
                // starts from the current layout.
                for ( drawTileY = 0; drawTileY < rows - 1; drawTileY++) {

                    for (drawTileX = 0; drawTileX < columns - 1; drawTileX++) {

                        tempLevelTileMap[drawTileY][drawTileX] = levelTileMap[drawTileY][drawTileX]; 
                        if (levelTileMap[drawTileY][drawTileX] == 'H' || levelTileMap[drawTileY][drawTileX] == 'h') {
                            
                            // The old standing image is dropped before gc so that its memory can
                            // be freed before the new pair of images is loaded.
                            HeroShift.image[0] = null;
                            System.gc();
                            if (isHeroBlack) {
                                HeroShift.image[4] = Image.createImage("/hero_walk_LR_white.png");
                                HeroShift.image[0] = Image.createImage("/hero_walk_LR_stand_white.png");
                                // Black turns white: the marker becomes '0', the tile colour the
                                // new white hero stands on.
                                levelTileMap[drawTileY][drawTileX] = '0';
                                tempLevelTileMap[drawTileY][drawTileX] = '0';
                                isHeroBlack = false;
                            } else {

                                HeroShift.image[4] = Image.createImage("/hero_walk_LR_black.png");
                                HeroShift.image[0] = Image.createImage("/hero_walk_LR_stand_black.png");
                                // White turns black: the marker goes back to the tile kind it
                                // replaced. 'H' becomes '1' and 'h' becomes 'D'.
                                if (levelTileMap[drawTileY][drawTileX] == 'H') {
                                    levelTileMap[drawTileY][drawTileX] = '1';
                                    tempLevelTileMap[drawTileY][drawTileX] = '1';
                                } else if (levelTileMap[drawTileY][drawTileX] == 'h') {
                                    levelTileMap[drawTileY][drawTileX] = 'D';
                                    tempLevelTileMap[drawTileY][drawTileX] = 'D';
                                }

                                isHeroBlack = true;
                            }

                            // The marker's tile cell becomes the hero's new pixel position. The
                            // screen is then shifted by its offset from spriteArray[1], plus 7
                            // pixels down.
                            int heroxPos = drawTileX * TILE_WIDTH;
                            int heroyPos = drawTileY * TILE_HEIGHT;

                            if (spriteArray[1] != null) {
                               settingScreenPosition(heroxPos - spriteArray[1].xPosition, heroyPos - spriteArray[1].yPosition +7);
                            }
                        }
                    }
                }

                // The flag is cleared only on the success path. If an exception happens after it
                // is set, it stays true.
                isShift = false;
			}
        }  catch (Exception e) {
            System.out.println("ERR in  shiftAarray " + e);
        }

    }
    
    int offX;
    private void showShiftAnimation(Graphics g) {
        int stripHt=30;
            g.setColor(0x00000000);
            // Five black strips and four white strips, each 30 pixels high, alternate starting at
            // offUpHeight. Together they cover 270 pixels.
            for(int i=0,yPos=offUpHeight;i<=4;i++,yPos+=(stripHt*2))
                g.fillRect(blackStart, yPos, canvasWidth, stripHt);
            g.setColor(0xffffffff);
            for(int i=0,yPos=offUpHeight+stripHt;i<=3;i++,yPos+=(stripHt*2))
                g.fillRect(whiteStart, yPos, canvasWidth, stripHt);
            // Black strips slide right and white strips slide left, 6 pixels per frame. The
            // transition ends when blackStart reaches 0. For example, a start of -240 takes 40
            // frames.
            blackStart+=6;
            whiteStart-=6;
            if(blackStart >= 0){
                showShiftAnim=false;
                // The map flips only after the strips have covered the screen.
                shiftArray();
            }
        
    }
    int heroSel;
    private void changeStateToGameOver() {
        try {
            // Images are unloaded before the page changes to 12 (game over).
            unloadImages();
            page = 12;
            playSound(4);
            isHeroHurted = false;
            (spriteArray[heroSel]).action = 0;
            (spriteArray[heroSel]).frame = 1;


            // The shift state and hero colour go back to their starting values. Because
            // isHeroBlack is static, this also sets the colour for the next game.
            isInShift = false;
            isHeroBlack = true;
            // heroSel is reset only after the selected sprite's action and frame have been reset,
            // because it is used as the index for that sprite.
            heroSel=0;

        } catch (Exception e) {
            System.out.println("err in changeStateToGameOver>>" + e);
        }
    }
}
