package com.sysavex.rnting.bean;

/**
 * Answer of saving a feedback or suggestion: only code and message are read.
 */
public class SaveFeedbackAndSuggestResponse extends NormalResponse {
}
