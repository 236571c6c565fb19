package app.util2;

public final class ArrayChecksExtra extends BaseScreen implements ScreenHandler {

	public final void update() {
		// keys choose which panel is active
		if (flagSet(InputState.keyDown[constants[5]]
				? 1
				: 0)) {
			mode = constants[2];
		}

		if (flagSet(InputState.keyDown[constants[15]]
				? 1
				: 0)) {
			// When both keys are held, this later check wins.
			mode = constants[8];
		}

		// Exactly one panel is active at a time. The selected element follows it, and only that
		// panel is refreshed.
		if (modeMatches(mode)) {
			firstPanel.active = constants[8]
					!= 0;
			secondPanel.active = constants[2]
					!= 0;
			selectedElement = firstPanel.element;
			firstPanel.refresh();
			"".length();
			if ("   ".length() < 0) {
				return;
			}
		} else {
			firstPanel.active = constants[2]
					!= 0;
			secondPanel.active = constants[8]
					!= 0;
			selectedElement = secondPanel.element;
			secondPanel.refresh();
		}

		// a click on a panel makes it the active one
		if (flagSet(InputState.mouseClicked
				? 1
				: 0)
				&& flagSet(InputState.mouseEnabled
						? 1
						: 0)
				&& flagSet(InputState.windowFocused
						? 1
						: 0)) {
			// When the pointer is over both panels, this later check wins. Mode set here only
			// takes effect on the next update, since panels were already activated above.
			if (flagSet(InputState.isHovering(firstPanel.boundsX,
					firstPanel.boundsY,
					firstPanel.boundsWidth,
					firstPanel.boundsHeight)
					? 1
					: 0)) {
				mode = constants[2];
			}
			if (flagSet(InputState.isHovering(secondPanel.boundsX,
					secondPanel.boundsY,
					secondPanel.boundsWidth,
					secondPanel.boundsHeight)
					? 1
					: 0)) {
				mode = constants[8];
			}
		}

		// lay out the bottom elements relative to the screen size
		if (isPresent(firstElement)) {
			firstElement.x = InputState.screenWidth
					/ constants[5]
					- constants[16];
			firstElement.y = InputState.screenHeight
					- constants[17];
		}

		if (isPresent(secondElement)) {
			secondElement.x = InputState.screenWidth
					/ constants[5]
					- constants[18];
			secondElement.y = InputState.screenHeight
					- constants[17];
		}

		if (isPresent(selectedElement)) {
			selectedElement.x = InputState.screenWidth
					/ constants[5]
					+ constants[19];
			selectedElement.y = InputState.screenHeight
					- constants[17];
		}

		// Runs last so the base update sees this frame's layout.
		super.update();
	}

}
