/*
 * Stand-in for the Android ffmpeg wrapper's exception: execute throws it while a command is still
 * running.
 */
package unnamed;

public class CommandException extends Exception {
    public CommandException(String message) {
        super(message);
    }
}
