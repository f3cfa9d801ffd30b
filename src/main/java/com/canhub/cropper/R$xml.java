package com.canhub.cropper;

public final class R$xml {
	private R$xml() {}
	public static int library_file_paths = 2132213931;
}
