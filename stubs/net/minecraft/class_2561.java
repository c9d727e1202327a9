// Stand-in for the game's text component; the game supplies the real class.
package net.minecraft;

public interface class_2561 {
}
