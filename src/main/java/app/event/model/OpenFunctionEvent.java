/*
 * Immutable message posted on the EventBus, carrying the FunctionType of the function to open.
 */
package app.event.model;

import app.permission.PermissionUtils.FunctionType;

/**
 * Asks the main screen to open a function.
 */
public class OpenFunctionEvent {
    public final FunctionType functionType;

    public OpenFunctionEvent(FunctionType functionType) {
        this.functionType = functionType;
    }
}
