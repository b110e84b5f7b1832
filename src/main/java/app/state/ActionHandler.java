/*
 * Declares no-argument operations for an implementing class to supply, most returning nothing.
 */
package app.state;

/**
 * All members take no arguments; measureLatency and sampleCount return int, and every other member
 * is void.
 */
public interface ActionHandler {

    void initialize();

    void startSession();

    void endSession();

    void attachListener();

    void bindService();

    void enableFeature();

    void openChannel();

    void dispatchAction();

    void performSync();

    void pauseSync();

    void verifyToken();

    void invalidateCache();

    void fetchRemote();

    void mergeRecords();

    void notifyUser();

    void recordMetric();

    void attachRecord();

    void queueEvent();

    void gatherData();

    void zeroCounters();

    void flushQueue();

    void clearCache();

    void exportBuffer();

    void tickTimer();

    void purge();

    void startEngine();

    void stopEngine();

    void resizeCanvas();

    void clearHistory();

    void resetData();

    void adjustDepth();

    void unlockInterface();

    void lockInterface();

    void quitApp();

    void purgeFiles();

    void retryJob();

    void commitBuffer();

    void restoreSession();

    int measureLatency();

    void wipeData();

    void exportLogs();

    int sampleCount();

    void mergeStore();

    void receiveData();

    void batchUpdate();

    void cancelTask();

    void saveSettings();

    void loadSettings();

}
