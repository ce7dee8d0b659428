package com.pelrolin.interfaces;

/**
 * Implemented by the activity that hosts the video grid.
 */
public interface EventListener {
    void FinishAct();
}
