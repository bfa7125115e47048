/*
 * Models where the app was installed from as a closed set of three singleton cases, two of them
 * grouped as markets, so code can switch over them exhaustively.
 */
package app.update2;

public sealed interface InstallSource2 permits InstallSource2.Market, InstallSource2.WebBrowser {
	/**
	 * Declares no permits clause, so its permitted subtypes are the ones in this same file: Myket
	 * and CafeBazaar.
	 */
	public sealed interface Market extends InstallSource2 {
		public static final class Myket implements Market {
			public static final Myket INSTANCE = new Myket();

			private Myket() {
			}

			@Override
			public boolean equals(Object other) {
				// Equality is by type: any Myket equals any other, and the private constructor
				// leaves INSTANCE as the normal sole object.
				if (this == other) {
					return true;
				}
				if (!(other instanceof Myket)) {
					return false;
				}
				return true;
			}

			@Override
			public int hashCode() {
				// A fixed constant keeps hashCode consistent with the type-based equals.
				return 756649503;
			}

			@Override
			public String toString() {
				return "Myket";
			}
		}

		public static final class CafeBazaar implements Market {
			public static final CafeBazaar INSTANCE = new CafeBazaar();

			private CafeBazaar() {
			}

			@Override
			public boolean equals(Object other) {
				if (this == other) {
					return true;
				}
				if (!(other instanceof CafeBazaar)) {
					return false;
				}
				return true;
			}

			@Override
			public int hashCode() {
				return -685490173;
			}

			@Override
			public String toString() {
				return "CafeBazaar";
			}
		}
	}

	public static final class WebBrowser implements InstallSource2 {
		public static final WebBrowser INSTANCE = new WebBrowser();

		private WebBrowser() {
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof WebBrowser)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			return 458713366;
		}

		@Override
		public String toString() {
			return "WebBrowser";
		}
	}
}
