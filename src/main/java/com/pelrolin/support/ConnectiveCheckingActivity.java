package com.pelrolin.support;

/**
 * Only used as a field type.
 */
public class ConnectiveCheckingActivity {
}
