#!/usr/bin/env bash
# Run by Maven in generate-sources. Maven puts no AAR on a class path, so this unpacks each AAR's
# classes into target/classes (test-only AARs into target/test-classes), then runs Debian's aapt
# once over the app's and the AARs' resources: target/android/resources.ap_ for Robolectric, and
# the R classes (final ids) for javac.
set -euo pipefail
cd "$(dirname "$0")/.."
A=target/android
GEN=target/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$A" target/classes target/test-classes "$GEN"

main=$(tr ':' '\n' < "$A/main-aars.txt" | sed '/^$/d')
all=$(tr ':' '\n' < "$A/all-aars.txt" | sed '/^$/d')

# Unpack only when the AAR lists changed.
if ! cat "$A/main-aars.txt" "$A/all-aars.txt" | cmp -s - "$A/unpacked.stamp"; then
    rm -rf "$A/aar"
    for aar in $all; do
        dir="$A/aar/$(basename "$aar" .aar)"
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        out=target/test-classes
        if grep -qxF "$aar" <<<"$main"; then out=target/classes; fi
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
        done
        # aapt 10 does not read aapt2's <id name="x"/> shorthand.
        if [ -d "$dir/res" ]; then
            find "$dir/res" -name '*.xml' -path '*values*' -exec \
                sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        fi
    done
    cat "$A/main-aars.txt" "$A/all-aars.txt" > "$A/unpacked.stamp"
fi

res_args=(-S src/main/res)
packages=()
rm -rf "$A/assets" && mkdir -p "$A/assets"
[ -d src/main/assets ] && cp -r src/main/assets/. "$A/assets/"
for aar in $main; do
    dir="$A/aar/$(basename "$aar" .aar)"
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$A/assets/"
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages+=("$pkg")
done

rm -rf "$A/r"
mkdir -p "$A/r"
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${res_args[@]}" -A "$A/assets" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$A/r" -F "$A/resources.ap_"

# Copy R sources only when they changed, so javac does not rebuild everything each time.
(cd "$A/r" && find . -name '*.java') | while read -r f; do
    if ! cmp -s "$A/r/$f" "$GEN/$f"; then
        mkdir -p "$(dirname "$GEN/$f")"
        cp "$A/r/$f" "$GEN/$f"
    fi
done
