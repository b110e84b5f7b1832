/*
 * Declares twelve no-argument void operations, all left to an implementing class to supply.
 */
package app.state;

public interface SecondaryHandler {

    void showDialog();

    void hideWindow();

    void flagExit();

    void confirmPassword();

    void closeWindow();

    void openConsole();

    void sendRequest();

    void verifyAccess();

    void confirmDelete();

    void resetBuffer();

    void kickUser();

    void logout();

}
