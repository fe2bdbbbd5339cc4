/*
 * Subclass adding nothing to ConfigBuilderBase beyond a distinct type name.
 */
package camerabase;

public class ConfigBuilder extends ConfigBuilderBase {
}
