package view;

/**
 * Marks a screen that builds its own activity component; nothing is called through it.
 */
public interface HasActivityComponent {
}
