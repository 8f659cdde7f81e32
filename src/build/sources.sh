#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources. Links src/main/java into target/src-main, less the
# files named in src/build/excluded.txt (paths under src/main/java, one a line; # starts a comment),
# and src/test/java into target/src-test less the lines that begin with test/ (paths under src/test/java):
# the one list of first-commit files that do not compile yet, read by kotlinc and javac alike.
set -euo pipefail
BASE=$1; OUT=$2
SRC=$BASE/src/main/java; DEST=$OUT/src-main; LIST=$BASE/src/build/excluded.txt
# Classes compiled by an earlier build (newer than the unpacked AARs, whose classes keep their jar
# dates) go, so that a file now excluded leaves no class behind.
marker=$(ls -t "$OUT"/classes/.aar-* 2>/dev/null | tail -1 || true)
[ -n "$marker" ] && find "$OUT/classes" -name '*.class' -newer "$marker" -delete
rm -rf "$OUT/test-classes"
link() {  # source root, destination, prefix of its lines in the list
  rm -rf "$2"; mkdir -p "$2"
  (cd "$1" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed "s#^\./#$3#" | sort \
    | { grep -vxF -f <( [ -f "$LIST" ] && sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$LIST"; echo '/' ) || true; } \
    | sed "s#^$3##" | while read -r f; do mkdir -p "$2/$(dirname "$f")"; ln -s "$1/$f" "$2/$f"; done)
}
link "$SRC" "$DEST" ""
link "$BASE/src/test/java" "$OUT/src-test" "test/"
echo "sources: $(find "$DEST" -type l | wc -l) files in $DEST"
