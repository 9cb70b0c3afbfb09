import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameCanvas extends Canvas implements Runnable {
   
 
    Sprite spriteArray[];
    protected Vector vectorSpike = null;
    private static Image diamondImg = null;
    private static Image menuText = null;
    boolean showFinalSplash = false;
    int crystalCnt = 0;
    int diamondCounter = 1;
    int animSpeed = 0;
    byte langNo = 1;
    
    
           
    public  static  int canvasWidth = 0, canvasHeight = 0;
    public char levelTileMap[][];
    public byte TILE_WIDTH, TILE_HEIGHT;
    public int viewX, viewY, startTileX, startTileY, xPos, yPos, endTileX, endTileY;
    public boolean fallCollisionFlag, pressTileCollision;
    int xSpike, ySpike, ySpikeEnd;
    public int movDir;
    
    public static boolean isHeroBlack = true;
   
    public boolean shiftLevelWin;
    
    public static byte gameLevel = 1;
    
    Image M, D, B, bg;
    int heroSel;
    boolean isBaseForSpearCollision;
    int spearTileCounter;
     public Image keyImage;
  

    /**
     * Handles landing on a base tile. It sets fallCollisionFlag when the hero rests on a solid
     * tile, and pressTileCollision when the tile is a pressable spike tile. Exceptions are logged,
     * not thrown.
     */
    public void baseTileCollision(int xPos, int yPos, int drawTileX, int drawTileY, char tileType, int edgeFallDist) {

        try {
            if (spriteArray[heroSel] != null) {
                // Horizontal overlap test. The hero's x, shifted by edgeFallDist, must lie between
                // half a tile left of the tile and one full tile right of the tile's left edge.
                if ((spriteArray[heroSel].xPosition + edgeFallDist) >= (xPos - TILE_WIDTH / 2) && (spriteArray[heroSel].xPosition + edgeFallDist) <= xPos + TILE_WIDTH) {
                    // The hero counts as standing on the tile only when its feet are exactly on
                    // the tile's top edge or one pixel below it. Any larger step skips the
                    // landing.
                    if ((spriteArray[heroSel].yPosition + spriteArray[heroSel].height) == (yPos) || (spriteArray[heroSel].yPosition + spriteArray[heroSel].height) == (yPos + 1)) {

                        switch (tileType) {
                           
                            case 'O':
                        case 'B':
                        case '(':
                            {
                            	
                                    fallCollisionFlag = true;
                                    pressTileCollision = false;
                                }
                                break;

                            case 'S': 
                                 
                            {
                            	
                                    isBaseForSpearCollision = true;
                                    // Once spearTileCounter reaches 200, a spear tile no longer
                                    // stops the fall, although it still counts as the base for
                                    // spear collision.
                                    if (spearTileCounter < 200) {
                                        fallCollisionFlag = true;
                                    }
                                    pressTileCollision = false;
                                }
                                break;

                            case 'V':  
                            	 
                            {
                       
                                    // A pressed 'V' tile sets the spike x to the tile's screen x
                                    // plus 7, the same offset that is used when an 'A' tile turns
                                    // into a 'V'.
                                    xSpike = xPos + 7;
                                    pressTileCollision = true;
                                    fallCollisionFlag = true;
                                }
                                break;

                            case 'A':  
                            	 
                            {
                                    // the tile stays pressed: it turns into a 'V' tile
                                    levelTileMap[(int) ((yPos + viewY) / TILE_HEIGHT)][(int) ((xPos + viewX) / TILE_WIDTH)] = 'V';
                                    xSpike = xPos + 7;
                                    pressTileCollision = true;
                                    fallCollisionFlag = true;
                               
                                    // A Spike is added only on levels 3 and 7. On those levels it
                                    // is added on every call that lands on an 'A' tile, but the
                                    // tile becomes 'V' first, so it is added once per tile.
                                    if (gameLevel == 3 || gameLevel == 7) {
                                        vectorSpike.addElement(new Spike((xPos + 2), ySpike, false, ySpikeEnd, 0, 5, 9, this));
                                    }
                                   }
                                break;

                        }
                    }
                }
            }

        } catch (Exception e) {
            debugPrint("Err in baseTileCollision :" + e, true);
        }
    }

    /**
     * Scans the visible tile range for the surfaces the current hero colour can stand on. While
     * isHeroBlack, the '0' tiles act as ground; otherwise the '1' tiles do. The method always
     * returns 1.
     */
    public int checkBaseTileCollisionInShift() {
        try {
            for (int i = startTileY; i < endTileY; i++) {
                for (int j = startTileX; j < endTileX; j++) {
                    // xPos and yPos are fields, so each tile visited overwrites them with that
                    // tile's screen position.
                    xPos = ((j) * TILE_WIDTH - viewX);
                    yPos = ((i) * TILE_HEIGHT - viewY);
                    if (isHeroBlack) {
                        switch (levelTileMap[i][j]) {
                        	
                         
                            case 'B': 
                                {
                                   
                                    baseTileCollisionInShift(xPos, yPos, j, i, levelTileMap[i][j]);
                                }
                                break;

                            case '0':
                               
                                baseTileCollisionInShiftforGround(xPos, yPos, j, i, levelTileMap[i][j], 10);
                                break;

                            case 'M':
                               
                                fallCollisionInShift(xPos, yPos, j, i, levelTileMap[i][j]);
                                break;

                            case 'i':
                                {
                                    
                                    baseTileCollisionInShift(xPos, yPos, j, i, levelTileMap[i][j]);
                                }
                                break;

                            case '>':
                                {
                                   
                                    baseTileCollisionInShift(xPos, yPos, j, i, levelTileMap[i][j]);
                                }
                                break;
                        }
                    } else {
                        switch (levelTileMap[i][j]) {
                            case '1':
                            {
                                
                                baseTileCollisionInShiftforGround(xPos, yPos, j, i, levelTileMap[i][j], 10);
                            }
                            break;

                            case 'M':
                            {
                               
                                fallCollisionInShift(xPos, yPos, j, i, levelTileMap[i][j]);
                            }
                            break;

                            case 'D': 
                                {
                                    baseTileCollisionInShift(xPos, yPos, j, i, levelTileMap[i][j]);
                                }
                                break;

                            case 'i':
                                {
                                    baseTileCollisionInShift(xPos, yPos, j, i, levelTileMap[i][j]);
                                }
                                break;

                            case 'B':
                                {
                                    baseTileCollisionInShift(xPos, yPos, j, i, levelTileMap[i][j]);
                                }
                                break;

                            case '>':
                                {
                                    baseTileCollisionInShift(xPos, yPos, j, i, levelTileMap[i][j]);
                                }
                                break;
                        }
                    }
                }
            }

        } catch (Exception e) {
            debugPrint("Error in checkBaseTileCollision : " + e.toString(), true);
        }
        return 1;
    }

    /**
     * Ground test for the '0' and '1' tiles. Unlike the other checks, the whole hero width,
     * trimmed by edgeFallDist on both sides, must fit inside the tile.
     */
    public void baseTileCollisionInShiftforGround(int xPos, int yPos, int drawTileX, int drawTileY, char tileType, int edgeFallDist) {

        try {
            if (spriteArray[heroSel] != null) {
                if ((spriteArray[heroSel].xPosition + edgeFallDist) >= xPos && (spriteArray[heroSel].xPosition + spriteArray[heroSel].width - edgeFallDist) <= xPos + TILE_WIDTH) {
                    if ((spriteArray[heroSel].yPosition + spriteArray[heroSel].height) == (yPos) || (spriteArray[heroSel].yPosition + spriteArray[heroSel].height) == (yPos + 1)) {
                        switch (tileType) {
                            case '1':
                                {
                                    fallCollisionFlag = true;
                                    // While action is 44, the hero is snapped to 3 px right of the
                                    // tile's left edge, but only when the tile up and to the left
                                    // is of the same ground type.
                                    if (spriteArray[heroSel].action == 44) {
                                        if ((levelTileMap[drawTileY - 1][drawTileX - 1] == '1') || (spriteArray[heroSel].action == 44 && movDir == 1)) {
                                            if (levelTileMap[drawTileY - 1][drawTileX - 1] == '1') {

                                                spriteArray[heroSel].xPosition = xPos + 3;
                                            }
                                        }
                                    }
                                }
                                break;

                            case '0':
                                {
                                    fallCollisionFlag = true;
                                    if (spriteArray[heroSel].action == 44) {
                                        if ((levelTileMap[drawTileY - 1][drawTileX - 1] == '0') || (spriteArray[heroSel].action == 44 && movDir == 1)) {
                                            if (levelTileMap[drawTileY - 1][drawTileX - 1] == '0') {
                                                spriteArray[heroSel].xPosition = xPos + 3;
                                            }
                                        }
                                    }
                                }
                                break;

                            case 'D':
                                {
                                    fallCollisionFlag = true;

                                }
                                break;

                            case 'B':
                                {
                                    fallCollisionFlag = true;
                                }
                                break;

                        }
                    }
                }
            }

        } catch (Exception e) {
            debugPrint("Err in baseTileCollisionInShift:" + e, true);
        }
    }

    /**
     * Loose landing test. The hero's x may be up to half a tile left of the tile, and its x plus
     * 10 must stay within the tile's right edge.
     */
    public void baseTileCollisionInShift(int xPos, int yPos, int drawTileX, int drawTileY, char tileType) {

        try {
            if (spriteArray[heroSel] != null) {
                if ((spriteArray[heroSel].xPosition) >= (xPos - TILE_WIDTH / 2) && (spriteArray[heroSel].xPosition + 10) <= xPos + TILE_WIDTH) {
                    if ((spriteArray[heroSel].yPosition + spriteArray[heroSel].height) == (yPos) || (spriteArray[heroSel].yPosition + spriteArray[heroSel].height) == (yPos + 1)) {
                        switch (tileType) {
                            case 'B':
                                {
                                    fallCollisionFlag = true;
                                }
                                break;

                            case 'D':
                                {
                                    fallCollisionFlag = true;
                                }
                                break;

                            case '0':
                                {
                                    fallCollisionFlag = true;
                                }
                                break;

                            case '1':
                                {
                                    fallCollisionFlag = true;
                                }
                                break;

                        }
                    }
                }
            }

        } catch (Exception e) {
            debugPrint("Err in baseTileCollisionInShift:" + e, true);
        }
    }

    /**
     * Recomputes the visible tile range and clamps it to the map bounds, which keeps the draw and
     * collision loops inside levelTileMap. The method always returns 1.
     */
    public int getViewPort(int rows, int columns, int tileWidth, int tileHeight, boolean shift) {

        try {
            if (shift) {
                // A shift widens the range by 1 tile; otherwise it is widened by 2.
                findScreenPos(1, tileWidth, tileHeight);
            } else {
                findScreenPos(2, tileWidth, tileHeight);
            }


            if (endTileX > columns) {
                endTileX = columns;
            }

            if (endTileY > rows) {
                endTileY = rows;
            }

            if (startTileX < 0) {
                startTileX = 0;
            }

            if (startTileY < 0) {
                startTileY = 0;

            }
        } catch (Exception e) {
            debugPrint("Error in getViewPort : " + e, true);

        }
        return 1;
    }

    /**
     * Example: viewX = 100, tileWidth = 28, flag = 1 gives startTileX = 3 - 1 - 4 = -2, which
     * getViewPort then clamps to 0. With canvasWidth = 240, endTileX = 340/28 + 1 = 13.
     */
    public void findScreenPos(int flag, int tileWidth, int tileHeight) {

        // visible tile range, widened by flag tiles and 4 more tiles on the start side
        startTileX = viewX / tileWidth;
        startTileX = startTileX - flag;
        startTileX = startTileX - 4;

        startTileY = viewY / tileHeight;
        startTileY = startTileY - flag;
        startTileY = startTileY - 4;

        // Math.abs is used here but not for the start tile. So for a negative viewX the end bound
        // grows instead of shrinking.
        endTileX = (Math.abs(viewX) + canvasWidth) / tileWidth;
        endTileX += flag;

        endTileY = (Math.abs(viewY) + canvasHeight) / tileHeight;
        endTileY += flag;


    }

    /**
     * Draws every tile in the current viewport range. getViewPort must run first so that the
     * indices stay inside levelTileMap.
     */
    public void drawTilesInShift(Graphics g, int tileWidth, int tileHeight) {

        try {


            for (int i = startTileY; i < endTileY; i++) {

                for (int j = startTileX; j < endTileX; j++) {
                    xPos = ((j) * tileWidth - viewX);
                    yPos = ((i) * tileHeight - viewY);

                    switch (levelTileMap[i][j]) {
                        case 'D':
                            {
                                clipImage(g, xPos, yPos, D, 0, 0, 28, 28);
                            }
                            break;

                            case 'B':
                            {
                                clipImage(g, xPos, yPos, B, 0, 0, 28, 28);
                            }
                            break;

                            case 'M':
                            {
                                if (isHeroBlack) {
                                    // The black hero sees the M tile drawn 5 px lower, taken from
                                    // row 14 of the strip. Otherwise it is drawn from the second
                                    // 28 px frame, 29 px tall.
                                    clipImage(g, xPos, yPos + 5, M, 0, 14, 28, 28);
                                } else {
                                    clipImage(g, xPos, yPos, M, 28, 0, 28, 29);
                                }
                            }
                            break;

                            case '0':
                            {
                                g.setColor(0x000000);
                                g.fillRect(xPos, yPos, 28, 28);
                            }
                            break;

                            case '1':
                            {
                                g.setColor(0xFFFFFF);
                                g.fillRect(xPos, yPos, 28, 28);
                            }
                            break;

                            case 'E':
                            {
                                // The exit tile is cleared once the level is won. showFinalSplash
                                // is still set on this frame.
                                if (shiftLevelWin) {
                                    levelTileMap[i][j] = '.';
                                }
                                showFinalSplash = true;
                                // crystalCnt steps through 2, 1, 0 and back to 2, advancing once
                                // every 7 frames.
                                if (animSpeed > 5) {
                                    if (crystalCnt == 0) {
                                        crystalCnt = 2;
                                    } else {
                                        crystalCnt--;
                                    }
                                    animSpeed = 0;
                                }
                                animSpeed++;
                            }
                            break;
                                                       
                            case 'N':
                            {
                                // The diamond is shown only while sprite 1 has action 104. It
                                // blinks: visible while diamondCounter is below 10, hidden from 10
                                // to 15, then the counter wraps to 0.
                                if (spriteArray[1].action == 104) {
                                    if (diamondCounter < 10) {
                                        // diamondImg is a strip of 9 equal frames, one per level.
                                        // Example: level 3 uses the frame at x = 2 * width / 9.
                                        get_Image(g, xPos + 6, yPos + 8, diamondImg, ((gameLevel - 1) * (diamondImg.getWidth() / 9)), 0, diamondImg.getWidth() / 9, diamondImg.getHeight());
                                    }
                                    diamondCounter++;
                                    if (diamondCounter > 15) {
                                        diamondCounter = 0;
                                    }
                                }
                            }

                            break;
                            case 'k':
                            {
                                clipImage(g, xPos, yPos, keyImage, 0, 0, keyImage.getWidth(), keyImage.getHeight());
                                break;
                            }
                               
                    }
                }
            }
        } catch (Exception e) {
            debugPrint("Error in DrawTiles shift: " + e.toString(), true);
        }
    }

    /**
     * menuText is loaded once, by language, and kept in a static field, so a later change to
     * langNo has no effect. bg is reloaded on every call.
     */
    void drawBackground(Graphics g) {
        try {
          


            if (menuText == null) {
                switch (langNo) {
                 
                    case 1:
                        // Language 5 uses the same image as language 1. Any language outside 1 to
                        // 6 leaves menuText null.
                        menuText = Image.createImage("/menuText.png");
                        break;
                    case 2:
                        menuText = Image.createImage("/menuText2.png");
                        break;
                    case 3:
                        menuText = Image.createImage("/menuText3.png");
                        break;
                    case 4:
                        menuText = Image.createImage("/menuText4.png");
                        break;
                    case 5:
                        menuText = Image.createImage("/menuText.png");
                        break;
                    case 6:
                        menuText = Image.createImage("/menuText6.png");
                        break;
                }
            }
          
            bg = Image.createImage("/bg.png");
        } catch (Exception e) {
            System.out.println("Exception in drawBackground==>" + e);
        }

        g.setColor(0xb3b3b3);
        g.fillRect(0, 0, canvasWidth, canvasHeight);
        
        
        g.setColor(0x000000);
        g.fillRect(0, 10, canvasWidth, 200);
        // Tiles bg 5 times horizontally. This covers the canvas only if 5 * bg width is at least
        // canvasWidth.
        for (int i = 0; i < 5; i++) {
            g.drawImage(bg,i*bg.getWidth(),10,0);
        }
       

        // Draws a 1 px line from menuText along the top of the background band and along its
        // bottom.
        get_Image(g, 0, 10, menuText, 0, 0, canvasWidth, 1);
        get_Image(g, 0, bg.getHeight()+10, menuText, 0, 0, canvasWidth, 1);




    }

    
    
}
