/*
 * Maps an ApiRequest to an ApiResponse through a single method.
 */
package app.frame;

public interface Transformer {
    ApiResponse transform(ApiRequest apiRequest);
}
